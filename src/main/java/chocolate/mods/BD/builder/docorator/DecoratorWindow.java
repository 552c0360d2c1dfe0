/*
 * Places windows of id 102: each instance picks a spacing of 2 to 4 and a height of 1 or 2.
 */
package chocolate.mods.BD.builder.docorator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class DecoratorWindow {

	int spacing;
	int height;

	public DecoratorWindow(Random random)
	{
		spacing = 2 + random.nextInt(3);
		height = 1 + random.nextInt(2);
	}

	public void generateWindowX(World world, int x, int y, int z)
	{
		generateWindow(world, x, y, z, x);
	}

	public void generateWindowZ(World world, int x, int y, int z)
	{
		generateWindow(world, x, y, z, z);
	}

	// along: the coordinate the wall runs along, so windows keep their spacing in world terms
	void generateWindow(World world, int x, int y, int z, int along)
	{
		// Only positions whose along-wall coordinate divides by spacing get panes; Java's % keeps
		// the sign, so -3 matches spacing 3 and -4 does not.
		if(along%spacing != 0)
			return;
		
		for (int h=1;h <= height;h++)
			world.func_94575_c(x, y + h, z, Block.field_72003_bq.field_71990_ca);
	}
}
