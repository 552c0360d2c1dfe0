package chocolate.mods.BD.builder.docorator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.Perlin3D;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

import org.junit.Test;

// Built below the stand-in's ground (dirt, 3), so the air a decorator leaves is its own.
public class DecoratorTest {

	@Test
	public void roomGridIsFilledAndWalledWithDoors() {
		DecoratorConfig config = new DecoratorConfig();
		config.innerWallBlock = new BuilderBlockData(Block.field_72007_bm);
		config.doors = new DecoratorDoor(2, 3);
		Random random = new Random(1);
		// A 2 by 3 grid of rooms, 10 by 8, floorHeight 6: columns start at x 0 and 10, rows at z
		// 0, 8 and 16.
		DecoratorRoom[][] rooms = new DecoratorRoom().getRoomsArray(new DecoratorRoom[2][3], config, new DecoratorRoomBlock(52), random, 6, 10, 8, true);
		for (DecoratorRoom[] row : rooms)
			for (DecoratorRoom room : row)
				assertNotNull(room);
		// Type 303 puts both a spawner and a chest in room [0][0].
		rooms[0][0].roomType = 303;
		
		World world = new World(1);
		DecoratorRoom.buildRooms(world, random, rooms, 0, 50, 0);
		
		// between the columns of rooms at x 10, with a door in the middle of each room's side
		assertEquals(98, world.func_72798_a(10, 50, 1));
		// y 55 is the top of the walls (50 to 55); z 20 lies in the third row.
		assertEquals(98, world.func_72798_a(10, 55, 20));
		assertEquals(0, world.func_72798_a(10, 50, 4));
		// setRandomType is never called, so door tops stay air: the door at z 12 to 13 is open up
		// to y 52.
		assertEquals(0, world.func_72798_a(10, 52, 13));
		// between the rows at z 8 and 16
		assertEquals(98, world.func_72798_a(2, 50, 8));
		assertEquals(0, world.func_72798_a(15, 51, 16));
		// Rooms leave their inside as it was, so z 9 is still dirt.
		assertEquals(3, world.func_72798_a(2, 50, 9));
		// the boss room
		assertEquals(52, world.func_72798_a(5, 50, 4));
		assertEquals(54, world.func_72798_a(6, 50, 4));
	}

	@Test
	public void entranceOpensSideAskedAndLeadsOut() {
		World world = new World(1);
		Random random = new Random(1);
		DecoratorEntrance entrance = new DecoratorEntrance(new BuilderBlockData(Block.field_72007_bm), random);
		
		// side 2, the max-X wall of x 0..20, z 0..10: the opening at x 20, z 4..6
		entrance.generateEntrance(random, world, 0, 50, 0, 20, 10, 2, 4, 5);
		// The last argument is depth 5 (height 4), so the passage covers x 21 to 25 and x 26 stays
		// dirt.
		assertEquals(0, world.func_72798_a(20, 51, 5));
		assertEquals(0, world.func_72798_a(25, 54, 4));
		assertEquals(98, world.func_72798_a(25, 50, 5));
		assertEquals(98, world.func_72798_a(23, 52, 3));
		assertEquals(98, world.func_72798_a(23, 52, 7));
		assertEquals(3, world.func_72798_a(26, 52, 5));
		assertEquals(3, world.func_72798_a(19, 52, 5));
		
		// side 3, the min-Z wall: the passage runs towards -Z
		entrance.generateEntrance(random, world, 0, 50, 0, 20, 10, 3, 4, 5);
		// The opening starts at x 0+10-1 = 9; x 10 is its middle. The passage reaches z -5.
		assertEquals(0, world.func_72798_a(10, 51, 0));
		assertEquals(98, world.func_72798_a(10, 50, -5));
		assertEquals(3, world.func_72798_a(10, 51, 1));
		assertEquals(3, world.func_72798_a(10, 51, -6));
	}

	@Test
	public void noiseStaysInRangeAndRepeats() {
		Perlin3D noise = new Perlin3D(5, 8, new Random(1));
		Perlin3D again = new Perlin3D(5, 8, new Random(2));
		float min = 1;
		float max = 0;
		for (int x=-20;x < 20;x++)
		{
			for (int y=60;y < 70;y++)
			{
				float value = noise.getNoiseAt(x, y, 3*x);
				assertTrue(value >= 0 && value <= 1);
				// The two Randoms differ but are ignored, so the values match exactly.
				assertEquals(value, again.getNoiseAt(x, y, 3*x), 0);
				min = Math.min(min, value);
				max = Math.max(max, value);
			}
		}
		// z = 3x crosses many lattice cells, so the values must spread.
		assertTrue(max - min > 0.3);
	}
}
