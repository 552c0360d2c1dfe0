package chocolate.mods.BD.builder.docorator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class DecoratorDoor {

	// What fills the top row of a door: nothing (an open arch), a fence or a glass pane.
	static final int[] TOPS = {0, Block.field_72031_aZ.field_71990_ca, Block.field_72003_bq.field_71990_ca};

	int width;
	int height;
	/**
	 * 0, an open arch, until setRandomType is called.
	 */
	int top;

	public DecoratorDoor(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public void setRandomType(Random random)
	{
		top = TOPS[random.nextInt(TOPS.length)];
	}

	// (x, y, z) is the door's lowest corner; it runs width along X or along Z.
	public void generateDoor(World world, int x, int y, int z, boolean alongX)
	{
		// The whole width by height is overwritten; only the top row gets top, so a door of height
		// 3 has two rows of air under it.
		for (int w=0;w < width;w++)
			for (int h=0;h < height;h++)
				world.func_94575_c(alongX? x + w : x, y + h, alongX? z : z + w, h == height-1? top : 0);
	}
}
