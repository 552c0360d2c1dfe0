/*
 * Lays out a grid of rooms that share one config and one room decorator: getRoomsArray fills the
 * array it is given, then buildRooms walks it and places each room at a running offset. A room
 * after the first in its row or column builds the shared wall on its min side, with a door, so
 * each inner wall is built once and no outer wall is built here.
 */
package chocolate.mods.BD.builder.docorator;

import java.util.Random;

import net.minecraft.world.World;

public class DecoratorRoom {

	public int sizeX;
	public int sizeZ;
	public int roomType;
	
	DecoratorConfig config;
	DecoratorRoomBlock roomBlock;
	int floorHeight;

	public DecoratorRoom[][] getRoomsArray(DecoratorRoom[][] rooms, DecoratorConfig config, DecoratorRoomBlock roomBlock, Random random, int floorHeight, int roomSizeX, int roomSizeZ, boolean randomType)
	{
		for (int i=0;i < rooms.length;i++)
		{
			for (int k=0;k < rooms[i].length;k++)
			{
				DecoratorRoom room = new DecoratorRoom();
				room.config = config;
				room.roomBlock = roomBlock;
				room.floorHeight = floorHeight;
				room.sizeX = roomSizeX;
				room.sizeZ = roomSizeZ;
				// Random types are 0, 1 or 2: empty, spawner or chest in DecoratorRoomBlock.
				room.roomType = randomType? random.nextInt(3) : 0;
				rooms[i][k] = room;
			}
		}
		return rooms;
	}

	// y is the storey's first level above its floor.
	public static void buildRooms(World world, Random random, DecoratorRoom[][] rooms, int x, int y, int z)
	{
		int roomX = x;
		for (int i=0;i < rooms.length;i++)
		{
			int roomZ = z;
			for (int k=0;k < rooms[i].length;k++)
			{
				// For a 2x3 grid of 10x8 rooms from (0, 0), rooms start at x 0 and 10 and at z 0,
				// 8 and 16.
				rooms[i][k].buildRoom(world, roomX, y, roomZ, i > 0, k > 0);
				roomZ += rooms[i][k].sizeZ;
			}
			// The X step is taken from each column's first room, so the rooms in rooms[i] need one
			// shared sizeX.
			roomX += rooms[i][0].sizeX;
		}
	}

	// A room walls itself off, with a door, from the neighbours before it along X and along Z.
	void buildRoom(World world, int x, int y, int z, boolean wallMinX, boolean wallMinZ)
	{
		for (int h=0;h < floorHeight;h++)
		{
			// Each wall spans sizeX+1 or sizeZ+1 blocks, covering both corners, floorHeight levels
			// up from y.
			for (int k=0;k <= sizeZ && wallMinX;k++)
				world.func_94575_c(x, y + h, z + k, config.innerWallBlock.id);
			for (int i=0;i <= sizeX && wallMinZ;i++)
				world.func_94575_c(x + i, y + h, z, config.innerWallBlock.id);
		}
		
		if(wallMinX)
			config.doors.generateDoor(world, x, y, z + sizeZ/2, false);
		if(wallMinZ)
			config.doors.generateDoor(world, x + sizeX/2, y, z, true);
		
		roomBlock.decorateRoom(world, x, y, z, sizeX, sizeZ, roomType);
	}
}
