package net.minecraft.block;

// Stand-in for Minecraft's Block (the host is not served by any registry): a block id, and the
// blocks this mod names, under the host's own names.
public class Block {

	public static final Block field_71981_t = new Block(1);
	public static final Block field_71980_u = new Block(2);
	public static final Block field_71979_v = new Block(3);
	public static final Block field_71978_w = new Block(4);
	public static final Block field_71988_x = new Block(5);
	public static final Block field_71962_X = new Block(31);
	public static final Block field_72097_ad = new Block(37);
	public static final Block field_72107_ae = new Block(38);
	public static final Block field_72065_as = new Block(52);
	public static final Block field_72077_au = new Block(54);
	public static final Block field_72031_aZ = new Block(85);
	public static final Block field_72007_bm = new Block(98);
	public static final Block field_72003_bq = new Block(102);

	public final int field_71990_ca;

	public Block(int id) {
		field_71990_ca = id;
	}
}
