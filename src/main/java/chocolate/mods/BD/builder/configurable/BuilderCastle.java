/*
 * Builds a randomized castle into a World from settings read by load. generate picks a storey
 * count and footprint, optionally carves out the terrain, and lays a support structure. It then
 * stacks either a keep (four runs in five) or a stepped pagoda at the roof level of the main
 * block, and builds that block itself. When the footprint leaves a third or more of the maxSize
 * square free along X or Z, that strip becomes a wing or a walled garden, followed by entrances
 * and four corner towers. Fields such as floors, chapelFloors and the decorators are per-run state
 * written by generate and randomizeDecorators and read by the helpers, so the helpers rely on
 * generate's call order.
 */
package chocolate.mods.BD.builder.configurable;

import chocolate.mods.BD.API.BuilderBase;
import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.Perlin3D;
import chocolate.mods.BD.builder.docorator.DecoratorConfig;
import chocolate.mods.BD.builder.docorator.DecoratorDoor;
import chocolate.mods.BD.builder.docorator.DecoratorEntrance;
import chocolate.mods.BD.builder.docorator.DecoratorFloor;
import chocolate.mods.BD.builder.docorator.DecoratorRoof;
import chocolate.mods.BD.builder.docorator.DecoratorRoom;
import chocolate.mods.BD.builder.docorator.DecoratorRoomBlock;
import chocolate.mods.BD.builder.docorator.DecoratorWindow;
import chocolate.mods.BD.builder.support.BuilderTower;
import chocolate.mods.BD.builder.support.SupportStructureBuilder;

import java.util.Properties;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class BuilderCastle extends BuilderBaseBD {

	/**
	 * Overwritten by each full generate with maxSize/2 + nextInt(maxSize/2), so for maxSize 60 the
	 * main block spans 30 to 59 blocks per axis.
	 */
	int sizeX = 30;
	int sizeZ = 30;
	/**
	 * Interior height of a storey; each storey takes floorHeight + 1 blocks vertically, counting
	 * its ceiling slab.
	 */
	int floorHeight = 6;
	/**
	 * Set in generate and read by the keep and pagoda to find the main roof height;
	 * generateSquaredStructure builds this many storeys plus one.
	 */
	int floors = 1;
	/**
	 * Written by generateCastleKeep or generatePagoda, which run before the wings, whose random
	 * height bound reads it.
	 */
	int chapelFloors;
	
	int roomSize = 10;
	int doorWidth = 2;
	int doorheight = 4;
	/**
	 * Side of the square the whole castle is laid out in; it also bounds tower size and sets the
	 * third used to decide wings.
	 */
	int maxSize = 60;
	int baseFloors = 1;
	int maxFloors = 7;
	int keepFloors = 6;
	int keepBaseFloors = 2;
	
	int posY = 64;
	BuilderBlockData wallBlock = new BuilderBlockData(Block.field_72007_bm);
	
	/**
	 * These stay null until randomizeDecorators runs, and the build helpers dereference them.
	 */
	DecoratorFloor floor;
	DecoratorRoof roof;
	DecoratorRoomBlock roomsDecorator;
	DecoratorWindow window;
	DecoratorEntrance entrance;
	DecoratorDoor doors;
	boolean clearArea = true;
	SupportStructureBuilder supportStructure = new SupportStructureBuilder();

	/**
	 * Shared bundle handed to the towers and to every room grid, so all of them use the same door,
	 * floor, roof, window and wall choices.
	 */
	DecoratorConfig decoratorAttributes;
	BuilderTower towers;
	
	/**
	 * Each Math.max sets a lower bound, e.g. a doorWidth of 1 becomes 2 and a maxSize of 20
	 * becomes 30; the fallbacks passed here, not the field initializers, apply once load runs. The
	 * maxSize floor keeps sizeX at least 15, which keeps the nextInt bounds in generate and
	 * generateCastleKeep positive.
	 */
	@Override
	public BuilderBase load(Properties prop) {
		doorWidth = Math.max(2, getIntegerProperty(prop, "doorWidth", 2));
		doorheight = Math.max(2, getIntegerProperty(prop, "doorheight", 3));
		
		maxSize = Math.max(30, getIntegerProperty(prop, "maxSize", 60));
		floorHeight = Math.max(3, getIntegerProperty(prop, "floorHeight", 6));
		baseFloors = Math.max(1, getIntegerProperty(prop, "baseFloors", 2));
		maxFloors = Math.max(1, getIntegerProperty(prop, "maxFloors", 6));
		
		keepFloors = Math.max(1, getIntegerProperty(prop, "keepFloors", 6));
		keepBaseFloors = Math.max(1, getIntegerProperty(prop, "keepBaseFloors", 2));
		
		roomSize = Math.max(6, getIntegerProperty(prop, "roomSize", 10));
		posY = Math.max(1, getIntegerProperty(prop, "posY", 64));
		
		wallBlock = getBlock(prop, "wallBlock", Block.field_72007_bm.field_71990_ca);
		
		// The support structure reads its own settings from the same properties.
		supportStructure.load(prop, this);
		return this;
	}
	
	/**
	 * Treats x and z as the centre of the maxSize square: with maxSize 60 and x 100, the castle
	 * corner lands at x 70, at height posY.
	 */
	@Override
	public void generate(Random random, World world, int x, int z, int idMob) {
		x-= maxSize/2;
		z-= maxSize/2;
		generate(random, world, x, posY, z, idMob);
	}

	/**
	 * Creates a fresh decorator set and wires it into decoratorAttributes and towers. It draws
	 * from random, so every call shifts all later random choices.
	 */
	public void randomizeDecorators(Random random, int idMob)
	{
		floor = new DecoratorFloor(random);
		roof = new DecoratorRoof(random);
		window = new DecoratorWindow(random);
		roomsDecorator = new DecoratorRoomBlock(idMob);
		entrance = new DecoratorEntrance(wallBlock, random);
		doors = new DecoratorDoor(doorWidth, doorheight);
		doors.setRandomType(random);
		
		decoratorAttributes = new DecoratorConfig();
		decoratorAttributes.doors = doors;
		decoratorAttributes.floor = floor;
		decoratorAttributes.roof = roof;
		decoratorAttributes.window = window;
		decoratorAttributes.wallBlock = wallBlock;
		// Inner walls use the same block as outer walls.
		decoratorAttributes.innerWallBlock = wallBlock;
		
		towers = new BuilderTower(floorHeight, decoratorAttributes, roomsDecorator);
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z,
			int idMob) {

		randomizeDecorators(random, idMob);
		
		// With load's defaults, baseFloors 2 and maxFloors 6, this gives 2 + nextInt(4), i.e. 2 to
		// 5. A gap of 0 or 1, or maxFloors below baseFloors, leaves floors at baseFloors.
		floors = baseFloors;
		if(maxFloors-baseFloors > 1)
			floors += random.nextInt(maxFloors-baseFloors);
		
		sizeX = maxSize/2 + random.nextInt(maxSize/2);
		sizeZ = maxSize/2 + random.nextInt(maxSize/2);
		
		// For maxSize 60 this is 5 + nextInt(15), i.e. 5 to 19; towerSize 11 gives towerSizeHalf 5
		// and towerQuart 2.
		int towerSize = 5 + random.nextInt(Math.max(5, maxSize/4));
		int towerSizeHalf = towerSize/2;
		int towerQuart = towerSizeHalf/2;
		
		if(clearArea)
		{
			// Replaces the decorators made at the start of the method, so every later step uses
			// this second set.
			randomizeDecorators(random, idMob);
			// Starts towerSize + 8 before x and z so that towers on both sides and an 8-block
			// margin fit; maxSize 60 and towerSize 11 pass 98, and clearArea adds another 8 on
			// each side.
			clearArea(random, world, x - towerSize - 8, y, z - towerSize - 8, maxSize + towerSize*2+16, maxSize + towerSize*2+16);
		}
		// Set after the last randomizeDecorators call, since each call makes a new roof object.
		roof.block = wallBlock;
		supportStructure.generate(random, world, x - towerSize, y, z - towerSize, maxSize + towerSize*2 + 2 ,maxSize + towerSize*2 + 2);
		
		// The keep or pagoda is placed at the main block's roof height even though the block is
		// built afterwards, and it sets chapelFloors, which the wing heights below read.
		if(random.nextInt(5)!=0)
			generateCastleKeep(random, world, x, y, z, sizeX, sizeZ);
		else
			generatePagoda(random, world, x, y, z, sizeX, sizeZ);

		
		generateSquaredStructure(random, world, x, y, z, sizeX, sizeZ, floors, true, false);
		
		// With maxSize 60, sizeTerc is 20, so a main side shorter than 40 leaves at least a third
		// of the square free.
		int sizeTerc = maxSize/3;
		int northSegmentHeight = 0;
		boolean moveSETower = false;
		
		// Last argument of the moved far-corner tower; the walled garden sets it to 0.
		int SWTowerDoorFloors = floors;
		
		boolean moveSWTower = false;
		boolean doorGenerated = false;
		
		int wallWidth = 3;
		
		// Free strip along +X: either a wing one third wide on the outer third, or walls around a
		// garden.
		if(sizeX < maxSize - sizeTerc)
		{
			if(random.nextBoolean())
			{
				// With floors 3 and chapelFloors 4 the bound is 7/2 + 2 = 5, so the wing gets 1 to
				// 5 storeys.
				northSegmentHeight = 1 + random.nextInt((floors + chapelFloors)/2+2);
				generateSquaredStructure(random, world, x + sizeTerc*2, y, z, sizeTerc,maxSize, northSegmentHeight, random.nextBoolean(), false);
				// Picks a level both buildings reach: wing height 2 and floors 3 give nextInt(3) *
				// 7 at floorHeight 6, so 0, 7 or 14 blocks up.
				int yOffset = random.nextInt(Math.min(northSegmentHeight, floors)+1)*(floorHeight+1);
				// The last argument bridges the gap from the main block to the wing plus 2:
				// maxSize 60 and sizeX 35 give 60 - 35 - 20 + 2 = 7.
				entrance.generateEntrance(random, world, x, y + yOffset, z, sizeX, sizeZ, 2, floorHeight-1, maxSize-sizeX-sizeTerc+2);
				
				moveSWTower = true;
				
				towers.generateTower(random, world, x + maxSize - towerSizeHalf, y, z - towerSize, towerSize, towerSize, 0, 0, northSegmentHeight + random.nextInt(4), northSegmentHeight);
			}else{
				
				// Garden walls span the full square when the main block is under two thirds deep
				// on Z, else they match sizeZ.
				int width = sizeZ < sizeTerc*2? maxSize : sizeZ;
				
				generateWallX(world, x + sizeX, y, z,maxSize - sizeX);
				generateWallZ(world, x + maxSize, y, z,width + wallWidth);
				generateWallX(world, x + sizeX, y, z + width+ 1, maxSize - sizeX);
				
				SWTowerDoorFloors = 0;
				// Both entrances use depth wallWidth + 1 to pass through the 4-block-thick walls,
				// the first for the whole square, the second for the main block.
				entrance.generateEntrance(random, world, x, y, z, maxSize, maxSize, 2, floorHeight-1, wallWidth+1);
				entrance.generateEntrance(random, world, x, y, z, sizeX, sizeZ, 2, floorHeight-1, wallWidth+1);
				doorGenerated = true;
				
				// Fills the strip from x + sizeX to x + maxSize over the full depth:
				// Block.field_71980_u at y, then a decorateGarden call one block up.
				for (int i=0;i < maxSize-sizeX;i++)
				{
					for(int k = 0;k < maxSize;k++)
					{
						int pX = x + sizeX + i;
						int pZ = z + k;
						
						world.func_94575_c(pX, y, pZ, Block.field_71980_u.field_71990_ca);
						roomsDecorator.decorateGarden(random, world, pX, y + 1, pZ, 1, 5);
					}
				}
				
			}
			
			// Only the wing branch arrives here with doorGenerated unset, so it also gets an
			// entrance on side 1 with depth 4.
			if(!doorGenerated)
			{
				entrance.generateEntrance(random, world, x, y, z, sizeX, sizeZ, 1, floorHeight-1, 4);
				doorGenerated = true;
			}
		}
		
		if(sizeZ < maxSize - sizeTerc)
		{
			// The wing spans two thirds of X beside a narrow main block, else the whole square.
			int width = sizeX < sizeTerc*2? sizeTerc*2 : maxSize;
			
			if(random.nextBoolean())
			{
				int height = 1 + random.nextInt((floors + chapelFloors)/2+2);
				
				// Adding maxSize % 3 makes the wing end flush with the far edge: maxSize 61 gives
				// sizeTerc 20 and a start at z + 41, ending at z + 61.
				generateSquaredStructure(random, world, x, y, z + sizeTerc*2 + maxSize%3, width,sizeTerc, height, random.nextBoolean(), false);
				int yOffset = random.nextInt(Math.min(height, floors)+1)*(floorHeight+1);
				
				entrance.generateEntrance(random, world, x, y + yOffset, z, sizeX, sizeZ, 4,floorHeight-1, maxSize-sizeZ-sizeTerc+2);
				
				// When both wings exist they meet at the corner; one door per shared storey, for h
				// below the lower of the two heights, links them.
				if (northSegmentHeight > 0)
				{
					int maxHeight = Math.min(height, northSegmentHeight);
					for (int h=0;h<maxHeight;h++)
					{
						entrance.generateDoor(random, world, x , y + h*(floorHeight+1), z + sizeTerc*2, width,sizeTerc, 2, floorHeight-2, 3);
					}
				}
				
				towers.generateTower(random, world, x - towerSize + towerSizeHalf, y, z + maxSize + 1, towerSize, towerSize, 1, towerSize-2, height + random.nextInt(4), height);
				// Both +Z corner towers then use their moved placements below.
				moveSETower = true;
				moveSWTower = true;
			}else{

				
				// A narrow main block gets a garden two thirds wide, otherwise the block's width
				// plus the wall thickness.
				width = sizeX < sizeTerc*2? sizeTerc*2 : sizeX + wallWidth;
				
				if(sizeX > sizeTerc*2)
					generateWallZ(world, x + width, y, z + sizeZ + wallWidth + 1,maxSize - sizeZ);
				
				generateWallX(world, x - wallWidth, y, z + maxSize+1, width +  wallWidth);		
				generateWallZ(world, x - wallWidth, y, z + sizeZ,maxSize - sizeZ);
				
				entrance.generateEntrance(random, world, x, y, z - 1, sizeX, sizeZ, 3, floorHeight-1, wallWidth+1);
			
				// After this check doorGenerated is always true in the garden branch.
				if(!doorGenerated)
				{
					entrance.generateEntrance(random, world, x, y, z, width, maxSize+1, 4, floorHeight-1, 4);
					doorGenerated = true;
				}
				
				for (int i=0;i < width;i++)
				{
					for(int k = 0;k < maxSize-sizeZ;k++)
					{
						int pX = x + i;
						int pZ = z + sizeZ + k;
						
						world.func_94575_c(pX, y, pZ, Block.field_71980_u.field_71990_ca);
						roomsDecorator.decorateGarden(random, world, pX, y + 1, pZ, 1, 5);
					}
				}
			}
			

			// Only the +Z wing can reach this with no door yet.
			if(!doorGenerated)
			{
				entrance.generateEntrance(random, world, x, y, z - 1, sizeX, sizeZ, 3,floorHeight-1, maxSize-sizeZ-sizeTerc+2);
				doorGenerated = true;
			}
		}
		
		// Neither strip was free, so one entrance goes on a random side 1 to 4.
		if(!doorGenerated)
			entrance.generateEntrance(random, world, x, y, z, sizeX, sizeZ, 1 + random.nextInt(4),floorHeight-1);
			
		// These two towers always sit past the z edge at x and x + sizeX; the integer pair after
		// the sizes differs for each corner.
		towers.generateTower(random, world, x - towerSize + towerSizeHalf, y, z - towerSize, towerSize, towerSize, 0, towerSize-2, floors + random.nextInt(4), floors);
		towers.generateTower(random, world, x + sizeX - towerSizeHalf, y, z - towerSize, towerSize, towerSize, 0, 1, floors + random.nextInt(4), floors);
		
		// The moved tower shifts back by towerSizeHalf on both X and Z relative to the unmoved
		// one.
		if(moveSETower)
			towers.generateTower(random, world, x - towerSize, y, z + sizeZ - towerSizeHalf, towerSize, towerSize, 2, 2, floors + random.nextInt(4), floors);
		else
			towers.generateTower(random, world, x - towerSize + towerSizeHalf, y, z + sizeZ, towerSize, towerSize, 1, towerSizeHalf+towerQuart, floors + random.nextInt(4), floors);
	
		// The moved tower goes to the outer corner of the full square at x + maxSize, z + maxSize
		// and takes SWTowerDoorFloors.
		if(moveSWTower)
			towers.generateTower(random, world, x + maxSize - towerSizeHalf -2, y, z + maxSize, towerSize, towerSize, 1, 2, floors + random.nextInt(4), SWTowerDoorFloors);
		else
			towers.generateTower(random, world, x + sizeX - towerSizeHalf - 2, y, z + sizeZ, towerSize, towerSize, 1, 0, floors + random.nextInt(4), floors);
	}
		
		
	public void generateCastleKeep(Random random, World world, int x, int y, int z, int sizeX, int sizeZ)
	{
		// Roof level of the main block: generateSquaredStructure climbs floorHeight + 1 per storey
		// over floors + 1 storeys, so floors 3 and floorHeight 6 give 28.
		int totalHeight = (floors+1) * (floorHeight+1);
		
		int tSizeX = sizeX/2;
		int tSizeZ = sizeZ/2;
		
		// sizeX 30 gives 15 + nextInt(11), i.e. 15 to 25; this leaves sizeX - tSizeX at least 5,
		// so the nextInt below gets a positive bound.
		tSizeX += random.nextInt(tSizeX-4);
		tSizeZ += random.nextInt(tSizeZ-4);
		
		int sizeXOffset = sizeX - tSizeX;
		sizeXOffset = random.nextInt(sizeXOffset );
		
		int sizeZOffset = sizeZ - tSizeZ;
		sizeZOffset = random.nextInt(sizeZOffset);
		
		int xPos = x + sizeXOffset;
		int yPos = y + totalHeight;
		int zPos = z + sizeZOffset;
		
		// With keepBaseFloors 2 and keepFloors 6 this gives 2 to 5 storeys.
		chapelFloors = keepBaseFloors;
		
		if(keepFloors-keepBaseFloors>1)
			chapelFloors+= random.nextInt(keepFloors-keepBaseFloors);
				
		// With boss set and no walkable roof, the top storey's first room becomes type 303.
		generateSquaredStructure(random, world, xPos, yPos, zPos, tSizeX, tSizeZ, chapelFloors, false, true);
		
		entrance.generateDoor(random, world, xPos, yPos, zPos, tSizeX, tSizeZ, 1, floorHeight-2, 3);
		entrance.generateDoor(random, world, xPos, yPos, zPos, tSizeX, tSizeZ, 2, floorHeight-2, 3);
		entrance.generateDoor(random, world, xPos, yPos, zPos, tSizeX, tSizeZ, 3, floorHeight-2, 3);
		entrance.generateDoor(random, world, xPos, yPos, zPos, tSizeX, tSizeZ, 4, floorHeight-2, 3);
		
		// A tower fills the margin left by the shift; its size runs from 2 to margin + 1, and
		// since one is built only when the size is over 5, a margin under 5 never yields one.
		int towerSize = random.nextInt(Math.max(1, sizeXOffset))+2;
		int towerSizeHalf = towerSize/2;
		int towerQuart = towerSizeHalf/2;
		
		if(towerSize > 5)
		{
			towers.generateTower(random, world, xPos - towerSize, yPos, zPos + tSizeZ - towerSize, towerSize, towerSize,2, towerSizeHalf+towerQuart, random.nextInt(chapelFloors + 3)+1, chapelFloors);
			towers.generateTower(random, world, xPos - towerSize, yPos, zPos, towerSize, towerSize, 2, towerSizeHalf+towerQuart, random.nextInt(chapelFloors + 3)+1, chapelFloors);
		}
		
		int offset = sizeX - tSizeX;
		// The opposite margin is sizeX - tSizeX - sizeXOffset: sizeX 30, tSizeX 22 and a shift of
		// 3 leave 5, so the size is nextInt(6) + 2, i.e. 2 to 7.
		towerSize = random.nextInt(offset - sizeXOffset + 1)+2;
		if(towerSize > 5)
		{
			towers.generateTower(random, world, xPos + tSizeX, yPos, zPos + tSizeZ - towerSize, towerSize, towerSize,3, towerSizeHalf+towerQuart, random.nextInt(chapelFloors + 3)+1, chapelFloors);
			towers.generateTower(random, world, xPos + tSizeX, yPos, zPos, towerSize, towerSize, 3, towerSizeHalf+towerQuart, random.nextInt(chapelFloors + 3)+1, chapelFloors);		
		}		

		// Same rule on the Z sides.
		towerSize = random.nextInt(Math.max(1, sizeZOffset))+2;		
		towerSizeHalf = towerSize/2;
		
		if(towerSize > 5)
		{
			towers.generateTower(random, world, xPos, yPos, zPos - towerSize, towerSize, towerSize, 0, towerSizeHalf+towerQuart, random.nextInt(chapelFloors + 3)+1, chapelFloors);
			towers.generateTower(random, world, xPos + tSizeX - towerSize, yPos, zPos - towerSize, towerSize, towerSize, 0, towerSizeHalf+towerQuart, random.nextInt(chapelFloors + 3)+1, chapelFloors);
		}
		
		offset = sizeZ - tSizeZ;
		towerSize = random.nextInt(offset - sizeZOffset + 1)+2;	
		if(towerSize > 5)
		{
			towers.generateTower(random, world, xPos, yPos, zPos + tSizeZ, towerSize, towerSize, 1, towerSizeHalf+towerQuart, random.nextInt(chapelFloors + 3)+1, chapelFloors);
			towers.generateTower(random, world, xPos + tSizeX - towerSize, yPos, zPos + tSizeZ, towerSize, towerSize, 1, towerSizeHalf+towerQuart, random.nextInt(chapelFloors + 3)+1, chapelFloors);
		}
	}
	
	public void generatePagoda(Random random, World world, int x, int y, int z, int sizeX, int sizeZ)
	{	
		int stepSize = 4;
		int stepSize2 = 2;
		
		// Fixed at keepFloors, unlike the keep's random count.
		chapelFloors = keepFloors;
		int totalHeight = (floors+1) * (floorHeight+1);
		
		// Tiers are insets of the main footprint: 4 smaller and 2 further in, shrinking by another
		// 4 and moving 2 more per tier.
		int tSizeX = sizeX - stepSize;
		int tSizeZ = sizeZ - stepSize;
		
		int xPos = x + stepSize2;
		int yPos = y + totalHeight;
		int zPos = z + stepSize2;
		
		boolean boss = true;
		
		// Goes from the top tier down; a tier above 1 is skipped when 4i exceeds either main side
		// minus roomSize. With sizeX 30, roomSize 10 and keepFloors 6, only i = 6 is skipped, and
		// tier 5 spans 26 - 20 = 6 blocks.
		for (int i=chapelFloors;i>=1;i--)
		{
			if(i > 1 && (i*stepSize > sizeX - roomSize || i * stepSize > sizeZ - roomSize))
				continue;
		
			
			int X = xPos + stepSize2*i;
			int Y = yPos + (floorHeight+1)*(i-1);
			int Z = zPos + stepSize2*i;
			
			int sX = tSizeX - stepSize*i;
			int sZ = tSizeZ - stepSize*i;
			
			// floors 0 gives one storey per tier; boss goes only to the first tier built, the
			// highest, which also gets no walkable roof.
			generateSquaredStructure(random, world, X, Y, Z, sX, sZ, 0, !boss, boss);

			boss = false;
 			
			// Pyramid roof stepSize2 wider on each side than the tier, at its ceiling height.
			roof.roofPyramid(world, X - stepSize2, Y + floorHeight -1, Z - stepSize2, sX + stepSize, sZ + stepSize, stepSize2);
			
		}
		
	
		
		// Shifts to tier 1's position and size so the four base doors match its walls.
		xPos = xPos + stepSize2;
		zPos = zPos + stepSize2;
		
		tSizeX -= stepSize;
		tSizeZ -= stepSize;
		
		entrance.generateDoor(random, world, xPos, yPos, zPos, tSizeX, tSizeZ, 1, floorHeight-2, 3);
		entrance.generateDoor(random, world, xPos, yPos, zPos, tSizeX, tSizeZ, 2, floorHeight-2, 3);
		entrance.generateDoor(random, world, xPos, yPos, zPos, tSizeX, tSizeZ, 3, floorHeight-2, 3);
		entrance.generateDoor(random, world, xPos, yPos, zPos, tSizeX, tSizeZ, 4, floorHeight-2, 3);
	}
	
	public void generateSquaredStructure(Random random, World world, int x, int y, int z, int sizeX, int sizeZ, int floors, boolean walkableRoof, boolean boss)
	{
		// sizeX 35 with roomSize 10 gives 3 rooms of 11 and a remainder of 2 for the last column;
		// a side under roomSize gives one room.
		int roomsX = Math.max(1, sizeX/roomSize);
		int roomsZ = Math.max(1, sizeZ/roomSize);
		
		int roomSizeX = sizeX/roomsX;
		int roomSizeZ = sizeZ/roomsZ;
		
		int lastRoomOffsetX = sizeX - roomsX*roomSizeX;
		int lastRoomOffsetZ = sizeZ - roomsZ*roomSizeZ;
		
		int currentY = y;
	
		// X runs through sizeX inclusive and Z stops before sizeZ; the walls at x + sizeX and z +
		// sizeZ close both edges.
		for (int i=0;i <=sizeX;i++)
			for(int j = 0;j < sizeZ;j++)
				floor.generateFloor(world, x + i, currentY, z + j);
		
		// Builds floors + 1 storeys: for y 64, floorHeight 6 and floors 1, slabs go at 70–71 and
		// 77–78 and the roof at 79.
		for (int currentfloor=0;currentfloor <= floors;currentfloor++)
		{
			for (int i=0;i <=sizeX;i++)
			{
				for(int j = 0;j < sizeZ;j++)
				{
					// Ceiling slab of this storey, with the next storey's floor above it; the top
					// storey gets wallBlock there through a second world call instead.
					world.func_94575_c(x + i, currentY + floorHeight, z + j, wallBlock.id);
					
					if(currentfloor != floors)
						floor.generateFloor(world, x + i, currentY + floorHeight + 1, z + j);
					else
						world.func_72832_d(x + i, currentY + floorHeight + 1, z + j, wallBlock.id, 0, 3);
				}
			}
			
			// The interior starts one above the slab; walls run from one below that to floorHeight
			// above it, overlapping both slabs.
			currentY++;
			
			for(int i = 0;i <= sizeX;i++)
			{				
				for(int j = -1;j <= floorHeight;j++)
				{
					world.func_94575_c(x + i, currentY + j, z , wallBlock.id);
					world.func_94575_c(x + i, currentY + j, z + sizeZ, wallBlock.id);
				}
			
				// Windows skip the corner columns.
				if(i > 0 && i < sizeX)
				{
					window.generateWindowX(world, x + i, currentY, z);
					window.generateWindowX(world, x + i, currentY, z + sizeZ);
				}
			}
			
			for(int i = 0;i <= sizeZ;i++)
			{				
				for(int j = -1;j <= floorHeight;j++)
				{
					world.func_94575_c(x, currentY + j , z + i, wallBlock.id);
					world.func_94575_c(x + sizeX, currentY + j, z + i, wallBlock.id);
				}
			
				if(i > 0 && i < sizeZ)
				{
					window.generateWindowZ(world, x, currentY, z + i);
					window.generateWindowZ(world, x + sizeX, currentY, z+i);
				}
			}
			
			DecoratorRoom[][] roomsType = new DecoratorRoom[roomsX][roomsZ];
	
			roomsType = new DecoratorRoom().getRoomsArray(roomsType, decoratorAttributes, roomsDecorator, random, floorHeight, roomSizeX, roomSizeZ, true);
			
			// last row and column absorb the remainder of the division
			for (int i=0;i<roomsType.length;i++)
				roomsType[i][roomsType[0].length-1].sizeZ += lastRoomOffsetZ;
			for (int i=0;i<roomsType[0].length;i++)
				roomsType[roomsType.length-1][i].sizeX += lastRoomOffsetX;
			
			 	
			if(currentfloor == floors && boss)
			{
				roomsType[0][0].roomType = 303;
			}
			
			DecoratorRoom.buildRooms(world, random, roomsType, x, currentY, z);

			// currentY now sits at this storey's top slab, the base for the next storey and for
			// the roof.
			currentY += floorHeight;
		}

		roof.generateRoof(world, x, currentY + 1, z, sizeX, sizeZ, walkableRoof);
	}
	


	public void generateBalcony(Random random, World world, int x, int y, int z, int side, int height)
	{
		int xo = 0;
		int zo = 0;
	
		int extrusion = 2;
		int width = 3;
		
		// Sides 1 and 2 extend along X, 3 and 4 along Z; any other value leaves both offsets 0, so
		// every row falls on z.
		switch(side)
		{
		case 1:	xo=1;	break;
		case 2:	xo=-1;	break;
		case 3:	zo=1;	break;
		case 4:	zo=-1;	break;
		default:	break;
	}
	
			// Layer 0 is the base; k from -3 to 3 makes it 7 across and 2 deep.
			for(int j=0;j<=height;j++)
			{
				for (int i=0;i<extrusion;i++)
				{
						for(int k=-width;k<=width;k++)
						{
							int xPos = 0;
							int zPos = 0;
							
							if(side != 1 && side != 2)
							{
								xPos = x+ k + xo*k;
								zPos = z+ zo*i;
							}else{
								xPos = x+ xo*i;
								zPos = z+k + zo*k;
							}
							
								
								// On layer 1 the inner row's ends k = ±3 get Block.field_72031_aZ,
								// its middle gets the id-less call and the outer row is left
								// untouched; every higher layer gets the id-less call throughout.
								if(j==0)
									world.func_94575_c(xPos, y+j, zPos, wallBlock.getID(random));
								else if ( (k != width && k != -width && i != extrusion-1) || j != 1)
									world.func_94571_i(xPos, y+j, zPos);
								else if( i != extrusion-1)
									world.func_94575_c(xPos, y+j, zPos, Block.field_72031_aZ.field_71990_ca);
							
						}					
				}
			}
	}

	public void generateWallX(World world, int x, int y, int z, int size)
	{
		// Body rises floorHeight + 2 blocks (h 0 to floorHeight + 1) and is 4 thick.
		int height = floorHeight + 1;
		int width = 3;
		
		for (int i=0;i<=size;i++)
		{
			for (int w= 0; w <= width;w++)
			{
				for (int h=0;h <= height;h++)
				{
					world.func_94575_c(x + i, y + h, z + w, wallBlock.id);

					// The next pass overwrites the block above h, so only the layer above the top
					// keeps this: merlons on the outer rows where world x is even, the id-less
					// call elsewhere. Parity on world x keeps separate walls' merlons aligned.
					if (h==height && (i+x)%2==0 && (w==0 || w==width))
						world.func_94575_c(x + i, y + h + 1, z + w, wallBlock.id);
					else
						world.func_94571_i(x + i, y + h + 1, z + w);
				}
			}
		}
	}
	
	public void generateWallZ(World world, int x, int y, int z, int size)
	{
		int height = floorHeight + 1;
		int width = 3;
		
		for (int i=0;i<=size;i++)
		{
			for (int w= 0; w <= width;w++)
			{
				for (int h=0;h <= height;h++)
				{
					world.func_94575_c(x + w, y + h, z + i, wallBlock.id);

					// Mirrors generateWallX with axes swapped, using world z parity.
					if (h==height && (i+z)%2==0 && (w==0 || w==width))
						world.func_94575_c(x + w, y + h + 1, z + i, wallBlock.id);
					else
						world.func_94571_i(x + w, y + h + 1, z + i);
				}
			}
		}
	}
	
public void clearArea(Random random, World world, int startX, int startY, int startZ, int sizeX, int sizeZ)
{
	
	Perlin3D fineNoise = new Perlin3D(world.func_72905_C(), 8, random);
	Perlin3D coarseNoise = new Perlin3D(world.func_72905_C(), 32, random);
	
	
	int wallSize = 8;
	// Only sizeX sets the side, so the area is square, reaching wallSize past the given start.
	int size = sizeX + wallSize*2;
	int height = 32;
	
	startX -= wallSize;
	startZ -= wallSize;
	
	for(int x = 0; x < size ; x++)
	{
		for(int z=0;z < size; z++)
		{
			int maxHeight = world.func_72825_h(x + startX, z + startZ);
			
			for(int y = startY; y <= maxHeight + 1; y++)
			{
				// Columns more than wallSize inside every edge are cleared from startY to one
				// above their height; the outer band is eroded by noise.
				if(x > wallSize && z > wallSize && x < size - wallSize && z < size - wallSize)
				{
					world.func_94571_i(x + startX, y, z + startZ);
					continue;
				}
				
				// noisy falloff towards the edges of the cleared area
				float noiseVar = (maxHeight - y)/ Math.max(1.0f, maxHeight/2.0f);
				// Each edge term adds up to 1 near that edge: x 0 adds 1 and x 4 adds 0.5; since
				// size - x is at least 1, the far edge peaks at 7/8. The depth term before it
				// gives maxHeight 70, y 63 → 7/35 = 0.2.
				noiseVar +=  Math.max(0.0f, (float) (wallSize - x)/wallSize);
				noiseVar +=  Math.max(0.0f, (float) (wallSize - (size - x))/wallSize);	
				
				noiseVar +=  Math.max(0.0f, (float) (wallSize - z)/wallSize);
				noiseVar +=  Math.max(0.0f, (float) (wallSize - (size - z))/wallSize);	
				
				// A block is cleared when the average of both noises and noiseVar is below 0.5, so
				// more blocks remain near the edges and deeper below the surface.
				if(( fineNoise.getNoiseAt(x + startX, y, z + startZ)+ coarseNoise.getNoiseAt(x + startX, y, z + startZ) + noiseVar)/3.0 < 0.5)
				{
					world.func_94571_i(startX + x, y, startZ + z);	
				}
			}
		
			// The height is read again after clearing, and position maxHeight - 1 takes
			// field_76752_A from the column's func_72807_a result.
			maxHeight = world.func_72825_h(x + startX, z + startZ);
			
			world.func_94575_c(startX + x, maxHeight-1, startZ + z,  world.func_72807_a(x + startX, z + startZ).field_76752_A);
		}
	}
}

	@Override
	public String getName() {
		return "castle";
	}
}
