/*
 * load replaces the default block, id 4, with the supportBlock list; generate then fills each
 * column of the footprint, x to x+sizeX-1 and z to z+sizeZ-1, downward from y-1.
 */
package chocolate.mods.BD.builder.support;

import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.configurable.BuilderBaseBD;

import java.util.Properties;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

// The foundation: fills the air under a structure's footprint down to the ground.
public class SupportStructureBuilder {

	BuilderBlockData block = new BuilderBlockData(Block.field_71978_w);

	public void load(Properties prop, BuilderBaseBD builder)
	{
		block = builder.getBlock(prop, "supportBlock", Block.field_71978_w.field_71990_ca);
	}

	public void generate(Random random, World world, int x, int y, int z, int sizeX, int sizeZ)
	{
		for (int i=0;i < sizeX;i++)
			for (int k=0;k < sizeZ;k++)
				for (int h=y-1;h >= 0 && world.func_72798_a(x + i, h, z + k) == 0;h--)
					world.func_94575_c(x + i, h, z + k, block.getID(random));
	}
}
