package net.minecraft.world.biome;

import net.minecraft.block.Block;

// Stand-in for Minecraft's BiomeGenBase: only the biome's top block.
public class BiomeGenBase {

	public byte field_76752_A = (byte) Block.field_71980_u.field_71990_ca;
}
