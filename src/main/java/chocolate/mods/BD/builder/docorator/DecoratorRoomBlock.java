package chocolate.mods.BD.builder.docorator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class DecoratorRoomBlock {

	static final Block[] PLANTS = {Block.field_71962_X, Block.field_72097_ad, Block.field_72107_ae};

	/**
	 * The block id placed as the spawner.
	 */
	int idMob;

	public DecoratorRoomBlock(int idMob)
	{
		this.idMob = idMob;
	}

	// A plant on chance in range of the blocks.
	public void decorateGarden(Random random, World world, int x, int y, int z, int chance, int range)
	{
		// A plant with probability chance/range: chance 1 and range 10 give 1 in 10. range must be
		// positive.
		if(random.nextInt(range) < chance)
			world.func_94575_c(x, y, z, PLANTS[random.nextInt(PLANTS.length)].field_71990_ca);
	}

	// roomType 1 holds a spawner, 2 a chest, 303 (the boss room) both; any other stays empty.
	public void decorateRoom(World world, int x, int y, int z, int sizeX, int sizeZ, int roomType)
	{
		// The spawner goes at the room's centre on level y, and the chest one block towards +X
		// from it.
		if(roomType == 1 || roomType == 303)
			world.func_94575_c(x + sizeX/2, y, z + sizeZ/2, idMob);
		if(roomType == 2 || roomType == 303)
			world.func_94575_c(x + sizeX/2 + 1, y, z + sizeZ/2, Block.field_72077_au.field_71990_ca);
	}
}
