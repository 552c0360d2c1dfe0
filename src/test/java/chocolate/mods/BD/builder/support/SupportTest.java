/*
 * Builds a foundation and a tower into a World where unset blocks below y 64 read as id 3, and
 * checks ids where the geometry fixes them.
 */
package chocolate.mods.BD.builder.support;

import static org.junit.Assert.assertEquals;

import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.configurable.BuilderCastle;
import chocolate.mods.BD.builder.docorator.DecoratorConfig;
import chocolate.mods.BD.builder.docorator.DecoratorDoor;
import chocolate.mods.BD.builder.docorator.DecoratorFloor;
import chocolate.mods.BD.builder.docorator.DecoratorRoof;
import chocolate.mods.BD.builder.docorator.DecoratorRoomBlock;
import chocolate.mods.BD.builder.docorator.DecoratorWindow;

import java.util.Properties;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

import org.junit.Test;

public class SupportTest {

	@Test
	public void foundationReachesGroundUnderEachColumn() {
		Properties prop = new Properties();
		prop.setProperty("supportBlock", "1");
		SupportStructureBuilder support = new SupportStructureBuilder();
		support.load(prop, new BuilderCastle());
		World world = new World(1);
		// A block at (2, 66, 2) stands in one column's way, so that column's fill must stop just
		// above it.
		world.func_94575_c(2, 66, 2, 4);
		support.generate(new Random(1), world, 0, 70, 0, 5, 4);
		
		for (int i=0;i < 5;i++)
			for (int k=0;k < 4;k++)
				for (int y=66;y < 70;y++)
					assertEquals(i == 2 && k == 2 && y == 66? 4 : 1, world.func_72798_a(i, y, k));
		// Air starts at 64, so open columns fill from 69 down to 64, while (2, 65, 2) stays air
		// and x 5 lies outside the 5-wide footprint.
		assertEquals(1, world.func_72798_a(0, 64, 0));
		assertEquals(0, world.func_72798_a(2, 65, 2));
		assertEquals(0, world.func_72798_a(5, 69, 0));
	}

	@Test
	public void towerDoorOnlyInWallAskedOnLowestStoreys() {
		Random random = new Random(1);
		// innerWallBlock stays null; a 1x1 room builds no inner walls, so it is never read.
		DecoratorConfig config = new DecoratorConfig();
		config.wallBlock = new BuilderBlockData(Block.field_72007_bm);
		config.floor = new DecoratorFloor(random);
		config.roof = new DecoratorRoof(random);
		config.window = new DecoratorWindow(random);
		config.doors = new DecoratorDoor(2, 3);
		World world = new World(1);
		
		// side 2, the max-X wall, the door 3 along it, on the lowest 2 of 3 storeys (floors at 64, 71, 78)
		new BuilderTower(6, config, new DecoratorRoomBlock(52)).generateTower(random, world, 0, 64, 0, 8, 8, 2, 3, 3, 2);
		// The door is 2 wide at x 8 and z 3 and 4; it is three high from 72 on the storey at 71,
		// so (8, 74, 4) is open.
		assertEquals(0, world.func_72798_a(8, 65, 3));
		assertEquals(0, world.func_72798_a(8, 74, 4));
		// The storey at 78 gets no door, and panes start at 80, so (8, 79, 3) is solid wall.
		assertEquals(98, world.func_72798_a(8, 79, 3));
		// The other three walls at 65 carry no door and are solid.
		assertEquals(98, world.func_72798_a(0, 65, 3));
		assertEquals(98, world.func_72798_a(3, 65, 0));
		assertEquals(98, world.func_72798_a(3, 65, 8));
	}
}
