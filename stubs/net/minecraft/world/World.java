package net.minecraft.world;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.world.biome.BiomeGenBase;

// Stand-in for Minecraft's World: a flat world in memory. Positions never set read as dirt below
// GROUND and air above; metadata is not kept.
public class World {

	static final int GROUND = 64;
	static final int HEIGHT = 256;

	long seed;
	BiomeGenBase biome = new BiomeGenBase();
	HashMap<Long, Integer> blocks = new HashMap<Long, Integer>();

	public World(long seed) {
		this.seed = seed;
	}

	long key(int x, int y, int z) {
		return (x & 0x1FFFFFL) << 42 | (z & 0x1FFFFFL) << 21 | (y & 0x1FFFFFL);
	}

	public void func_94575_c(int x, int y, int z, int id) {
		blocks.put(key(x, y, z), id);
	}

	public void func_72832_d(int x, int y, int z, int id, int meta, int flags) {
		func_94575_c(x, y, z, id);
	}

	public void func_94571_i(int x, int y, int z) {
		func_94575_c(x, y, z, 0);
	}

	/**
	 * Gives dirt even below y 0, where Minecraft's World gives air.
	 */
	public int func_72798_a(int x, int y, int z) {
		Integer id = blocks.get(key(x, y, z));
		if (id != null)
			return id;
		return y < GROUND ? Block.field_71979_v.field_71990_ca : 0;
	}

	public long func_72905_C() {
		return seed;
	}

	// One above the highest block that is not air.
	public int func_72825_h(int x, int z) {
		int y = HEIGHT;
		while (y > 0 && func_72798_a(x, y - 1, z) == 0)
			y--;
		return y;
	}

	public BiomeGenBase func_72807_a(int x, int z) {
		return biome;
	}
}
