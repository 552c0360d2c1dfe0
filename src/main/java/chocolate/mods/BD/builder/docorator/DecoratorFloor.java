/*
 * Picks one floor id per instance, 5, 1 or 4, when it is built, and places that same id at each
 * floor position it is given.
 */
package chocolate.mods.BD.builder.docorator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class DecoratorFloor {

	static final Block[] FLOORS = {Block.field_71988_x, Block.field_71981_t, Block.field_71978_w};

	int block;

	public DecoratorFloor(Random random)
	{
		block = FLOORS[random.nextInt(FLOORS.length)].field_71990_ca;
	}

	public void generateFloor(World world, int x, int y, int z)
	{
		world.func_94575_c(x, y, z, block);
	}
}
