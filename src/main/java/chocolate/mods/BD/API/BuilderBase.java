/*
 * Contract for a structure builder: load applies Properties and returns the builder to use,
 * getName names it, and generate places the structure.
 */
package chocolate.mods.BD.API;

import java.util.Properties;
import java.util.Random;

import net.minecraft.world.World;

public interface BuilderBase {

	public BuilderBase load(Properties prop);

	// x, z: the centre of the structure
	public void generate(Random random, World world, int x, int z, int idMob);

	public void generate(Random random, World world, int x, int y, int z, int idMob);

	public String getName();
}
