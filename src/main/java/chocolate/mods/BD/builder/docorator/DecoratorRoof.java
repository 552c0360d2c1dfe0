package chocolate.mods.BD.builder.docorator;

import chocolate.mods.BD.builder.BuilderBlockData;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class DecoratorRoof {

	static final Block[] ROOFS = {Block.field_71988_x, Block.field_71978_w, Block.field_72007_bm};

	public BuilderBlockData block;

	public DecoratorRoof(Random random)
	{
		block = new BuilderBlockData(ROOFS[random.nextInt(ROOFS.length)]);
	}

	// y is the layer above the top ceiling; a walkable roof is that ceiling with battlements on its rim.
	public void generateRoof(World world, int x, int y, int z, int sizeX, int sizeZ, boolean walkableRoof)
	{
		if(!walkableRoof)
		{
			// The step count is the smaller size, but the loop stops when the rings meet.
			roofPyramid(world, x, y, z, sizeX, sizeZ, Math.min(sizeX, sizeZ));
			return;
		}
		
		// Battlements: every other rim block, where i+k is even; corner (0,0) always gets one.
		for (int i=0;i <= sizeX;i++)
			for (int k=0;k <= sizeZ;k++)
				if((i == 0 || k == 0 || i == sizeX || k == sizeZ) && (i + k)%2 == 0)
					world.func_94575_c(x + i, y, z + k, block.id);
	}

	// Up to step rings, each one block higher and one block further in, until they meet.
	public void roofPyramid(World world, int x, int y, int z, int sizeX, int sizeZ, int step)
	{
		// Ring s spans s to size-s, and 2*s <= the smaller size keeps it non-empty: sizes 8 and 8
		// give rings 0 to 4, the last a single block at (4,4).
		for (int s=0;s < step && 2*s <= Math.min(sizeX, sizeZ);s++)
			for (int i=s;i <= sizeX - s;i++)
				for (int k=s;k <= sizeZ - s;k++)
					if(i == s || k == s || i == sizeX - s || k == sizeZ - s)
						world.func_94575_c(x + i, y + s, z + k, block.id);
	}
}
