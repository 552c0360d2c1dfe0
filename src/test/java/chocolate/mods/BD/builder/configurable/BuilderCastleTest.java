/*
 * Checks BuilderCastle's property loading and the balcony it builds.
 */
package chocolate.mods.BD.builder.configurable;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Random;
import java.util.Set;

import net.minecraft.world.World;

import org.junit.Test;

public class BuilderCastleTest {

	@Test
	public void loadTakesDefaultsAndMinimums() {
		Properties prop = new Properties();
		prop.setProperty("doorWidth", "1");
		prop.setProperty("maxSize", "10");
		prop.setProperty("floorHeight", "tall");
		prop.setProperty("roomSize", "8");
		prop.setProperty("wallBlock", "98, 4");
		BuilderCastle castle = (BuilderCastle) new BuilderCastle().load(prop);
		
		// The test expects a doorWidth of 1 to come back as 2 and a maxSize of 10 as 30, the
		// non-numeric floorHeight to fall back to 6, roomSize 8 to be kept and posY, never set, to
		// be 64.
		assertEquals(2, castle.doorWidth);
		assertEquals(30, castle.maxSize);
		assertEquals(6, castle.floorHeight);
		assertEquals(8, castle.roomSize);
		assertEquals(64, castle.posY);
		
		Random random = new Random(1);
		Set<Integer> ids = new HashSet<Integer>();
		// Fifty draws with seed 1 are expected to hit both listed ids, so the list was split and
		// trimmed.
		for (int i=0;i < 50;i++)
			ids.add(castle.wallBlock.getID(random));
		assertEquals(new HashSet<Integer>(Arrays.asList(98, 4)), ids);
		
		prop.setProperty("wallBlock", "brick");
		// An unparsable list is expected to fall back to id 98 alone.
		assertEquals(98, ((BuilderCastle) new BuilderCastle().load(prop)).wallBlock.id);
	}

	// Built below the stand-in's ground, so the air the balcony leaves is its own.
	@Test
	public void balconyHasFloorAirAndFences() {
		World world = new World(1);
		BuilderCastle castle = new BuilderCastle();
		// The calls differ in position and in the sixth argument, 3 or 1; the test expects the
		// first to run along X and the second along Z, each 7 long and 2 deep on id 98 at y 50.
		castle.generateBalcony(new Random(1), world, 0, 50, 0, 3, 3);
		castle.generateBalcony(new Random(1), world, 20, 50, 0, 1, 3);
		
		for (int k=-3;k <= 3;k++)
		{
			for (int i=0;i < 2;i++)
			{
				assertEquals(98, world.func_72798_a(k, 50, i));
				assertEquals(98, world.func_72798_a(20 + i, 50, k));
				assertEquals(0, world.func_72798_a(k, 52, i));
				assertEquals(0, world.func_72798_a(20 + i, 53, k));
			}
		}
		// Fences, id 85, are expected at both ends one level up, with air between them.
		assertEquals(85, world.func_72798_a(-3, 51, 0));
		assertEquals(85, world.func_72798_a(3, 51, 0));
		assertEquals(0, world.func_72798_a(0, 51, 0));
		assertEquals(85, world.func_72798_a(20, 51, -3));
		assertEquals(85, world.func_72798_a(20, 51, 3));
		assertEquals(0, world.func_72798_a(20, 51, 0));
	}
}
