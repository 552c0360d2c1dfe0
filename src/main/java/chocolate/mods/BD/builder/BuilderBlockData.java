/*
 * Holds one or more candidate block ids; id starts as the first and fixed uses take it, while
 * getID picks uniformly among all.
 */
package chocolate.mods.BD.builder;

import java.util.Random;

import net.minecraft.block.Block;

public class BuilderBlockData {

	public int id;
	int[] ids;

	public BuilderBlockData(Block block) {
		this(new int[] {block.field_71990_ca});
	}

	public BuilderBlockData(int[] ids) {
		this.ids = ids;
		id = ids[0];
	}

	public int getID(Random random) {
		return ids[random.nextInt(ids.length)];
	}
}
