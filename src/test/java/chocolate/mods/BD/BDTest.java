/*
 * Builds a whole castle through BD into a World where unset blocks below y 64 read as id 3 and
 * checks the ids at key spots.
 */
package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import net.minecraft.world.World;

import org.junit.Test;

public class BDTest {

	@Test
	public void buildsCastleAroundCentre() throws Exception {
		World world = new World(7);
		new BD().generate(world, new Random(7), 100, -40);
		
		int walls = 0;
		int spawners = 0;
		for (int x=70;x <= 130;x++)
		{
			for (int z=-70;z <= -10;z++)
			{
				// Layer 64 is the first above the ground, so id 98 there counts wall blocks within
				// 30 of the centre (100, -40).
				if(world.func_72798_a(x, 64, z) == 98)
					walls++;
				for (int y=64;y < 256;y++)
					if(world.func_72798_a(x, y, z) == 52)
						spawners++;
			}
		}
		assertTrue(walls > 60);
		assertTrue(spawners > 0);
	}

	// With the ground cleared, as by default, the roofs still take the wall block.
	@Test
	public void roofTopIsWallBlock() throws Exception {
		World world = new World(1);
		new BD().generate(world, new Random(1), 0, 0);
		
		int roofs = 0;
		// Scans down from y 255 until a layer holds any block; every block on that first layer
		// must be id 98.
		for (int y=255;roofs == 0;y--)
			for (int x=-70;x <= 70;x++)
				for (int z=-70;z <= 70;z++)
					if(world.func_72798_a(x, y, z) != 0)
					{
						assertEquals(98, world.func_72798_a(x, y, z));
						roofs++;
					}
	}
}
