package chocolate.mods.BD;

import chocolate.mods.BD.API.BuilderBase;
import chocolate.mods.BD.builder.configurable.BuilderCastle;

import java.io.IOException;
import java.util.Properties;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

// The start the game calls: a castle builder, loaded from the settings file named after it.
public class BD {

	BuilderBase castle = new BuilderCastle();

	public BD() throws IOException {
		Properties prop = new Properties();
		// A missing resource gives a null stream, and Properties.load then throws
		// NullPointerException.
		prop.load(BD.class.getResourceAsStream("/" + castle.getName() + ".properties"));
		castle.load(prop);
	}

	// x, z: the centre of the castle
	public void generate(World world, Random random, int x, int z) {
		// idMob is a block id, which BDTest expects to find as 52.
		castle.generate(random, world, x, z, Block.field_72065_as.field_71990_ca);
	}
}
