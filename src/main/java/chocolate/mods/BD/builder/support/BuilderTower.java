/*
 * Builds a tower storey by storey: each storey lays a full floor and raises the outer walls
 * floorHeight high with windows. It fills the inside with one randomly typed room and cuts a door
 * on the lowest doorFloors storeys. After the loop the top floor gets a walkable roof.
 */
package chocolate.mods.BD.builder.support;

import chocolate.mods.BD.builder.docorator.DecoratorConfig;
import chocolate.mods.BD.builder.docorator.DecoratorRoom;
import chocolate.mods.BD.builder.docorator.DecoratorRoomBlock;

import java.util.Random;

import net.minecraft.world.World;

public class BuilderTower {

	int floorHeight;
	DecoratorConfig config;
	DecoratorRoomBlock roomBlock;

	public BuilderTower(int floorHeight, DecoratorConfig config, DecoratorRoomBlock roomBlock)
	{
		this.floorHeight = floorHeight;
		this.config = config;
		this.roomBlock = roomBlock;
	}

	// side is the wall that gets the door: 0 max-Z, 1 min-Z, 2 max-X, 3 min-X; doorOffset runs along it.
	public void generateTower(Random random, World world, int x, int y, int z, int sizeX, int sizeZ, int side, int doorOffset, int floors, int doorFloors)
	{
		// each storey is floorHeight+1 tall: its floor, then the walls; the last floor is the roof
		for (int f=0;f <= floors;f++)
		{
			// With y 64 and floorHeight 6, storeys start at 64, 71 and 78.
			int floorY = y + f*(floorHeight+1);
			
			for (int i=0;i <= sizeX;i++)
			{
				for (int k=0;k <= sizeZ;k++)
				{
					config.floor.generateFloor(world, x + i, floorY, z + k);
					
					boolean wallX = k == 0 || k == sizeZ;
					boolean wallZ = i == 0 || i == sizeX;
					// The last pass, where f == floors, lays only the roof floor; inner columns
					// never get walls.
					if(f == floors || !wallX && !wallZ)
						continue;
					
					for (int h=1;h <= floorHeight;h++)
						world.func_94575_c(x + i, floorY + h, z + k, config.wallBlock.id);
					
					// Corners get no windows; panes start at floorY+2, one above the y handed
					// over.
					if(wallX && i > 0 && i < sizeX)
						config.window.generateWindowX(world, x + i, floorY + 1, z + k);
					if(wallZ && k > 0 && k < sizeZ)
						config.window.generateWindowZ(world, x + i, floorY + 1, z + k);
				}
			}
			
			if(f == floors)
				break;
			
			// A 1x1 room the size of the tower builds no inner walls or doors, so it adds at most
			// a spawner or a chest.
			DecoratorRoom[][] room = new DecoratorRoom().getRoomsArray(new DecoratorRoom[1][1], config, roomBlock, random, floorHeight, sizeX, sizeZ, true);
			DecoratorRoom.buildRooms(world, random, room, x, floorY + 1, z);
			
			if(f < doorFloors)
			{
				// Sides 0 and 1 put the door in a wall running along X; doorOffset counts from x
				// or z, so side 2 with offset 3 opens at (x+sizeX, z+3).
				boolean alongX = side < 2;
				int doorX = alongX? x + doorOffset : (side == 2? x + sizeX : x);
				int doorZ = alongX? (side == 0? z + sizeZ : z) : z + doorOffset;
				config.doors.generateDoor(world, doorX, floorY + 1, doorZ, alongX);
			}
		}
		
		// One above the last floor layer: 64 + 3*7 + 1 = 86 for three storeys.
		config.roof.generateRoof(world, x, y + floors*(floorHeight+1) + 1, z, sizeX, sizeZ, true);
	}
}
