package chocolate.mods.BD.builder.docorator;

import chocolate.mods.BD.builder.BuilderBlockData;

import java.util.Random;

import net.minecraft.world.World;

// Sides: 1 the min-X wall, 2 the max-X wall, 3 the min-Z wall, 4 the max-Z wall of the box.
public class DecoratorEntrance {

	static final int WIDTH = 3;
	static final int DEPTH = 4;

	BuilderBlockData wall;

	public DecoratorEntrance(BuilderBlockData wall, Random random)
	{
		this.wall = wall;
	}

	public void generateDoor(Random random, World world, int x, int y, int z, int sizeX, int sizeZ, int side, int height, int width)
	{
		// Depth 0: only the opening is cut, with no passage.
		generatePassage(random, world, x, y, z, sizeX, sizeZ, side, height, width, 0);
	}

	public void generateEntrance(Random random, World world, int x, int y, int z, int sizeX, int sizeZ, int side, int height)
	{
		generateEntrance(random, world, x, y, z, sizeX, sizeZ, side, height, DEPTH);
	}

	public void generateEntrance(Random random, World world, int x, int y, int z, int sizeX, int sizeZ, int side, int height, int depth)
	{
		generatePassage(random, world, x, y, z, sizeX, sizeZ, side, height, WIDTH, depth);
	}

	// d 0 is the opening in the wall, d 1 to depth the passage out of it: a floor and side walls, air inside.
	void generatePassage(Random random, World world, int x, int y, int z, int sizeX, int sizeZ, int side, int height, int width, int depth)
	{
		boolean alongX = side > 2;
		// The max walls (sides 2 and 4) lead towards +X or +Z; sides 1 and 3 lead towards -X or
		// -Z.
		int out = side%2 == 0? 1 : -1;
		// Centred on the wall: sizeZ 10 and width 3 give pZ 0+5-1 = 4, an opening over z 4 to 6.
		int pX = alongX? x + sizeX/2 - width/2 : (side == 2? x + sizeX : x);
		int pZ = alongX? (side == 4? z + sizeZ : z) : z + sizeZ/2 - width/2;
		
		for (int d=0;d <= depth;d++)
		{
			// w -1 and w width are the side walls, one block beside the opening on each side.
			for (int w=-1;w <= width;w++)
			{
				for (int h=0;h <= height;h++)
				{
					int bX = alongX? pX + w : pX + out*d;
					int bZ = alongX? pZ + out*d : pZ + w;
					
					// Air fills h 1 to height at every d, d 0 included. The floor and side walls
					// start at d 1, so the box's own wall frames the opening.
					if(w >= 0 && w < width && h > 0)
						world.func_94571_i(bX, y + h, bZ);
					else if(d > 0)
						world.func_94575_c(bX, y + h, bZ, wall.getID(random));
				}
			}
		}
	}
}
