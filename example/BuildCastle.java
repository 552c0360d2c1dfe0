import chocolate.mods.BD.BD;

import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.minecraft.world.World;

// Does the game's part: builds a castle into a stand-in world around (0, 0) and prints it from above,
// one character for the highest block of each column, then the count of each block id placed.
public class BuildCastle {

	static final int RADIUS = 70;

	public static void main(String[] args) throws Exception {
		// Throws without an argument; the one seed feeds both the world and the builder's Random.
		long seed = Long.parseLong(args[0]);
		World world = new World(seed);
		new BD().generate(world, new Random(seed), 0, 0);

		// A second world from the same seed is the baseline, so only changed positions are
		// counted, including air cut into the ground (id 0).
		World untouched = new World(seed);
		Map<Integer, Integer> counts = new TreeMap<Integer, Integer>();
		for (int z=-RADIUS;z <= RADIUS;z++)
		{
			StringBuilder row = new StringBuilder();
			for (int x=-RADIUS;x <= RADIUS;x++)
			{
				row.append(symbol(world.func_72798_a(x, world.func_72825_h(x, z) - 1, z)));
				// Only y 0 to 255 is compared; anything placed higher is not counted.
				for (int y=0;y < 256;y++)
				{
					int id = world.func_72798_a(x, y, z);
					if(id != untouched.func_72798_a(x, y, z))
						counts.put(id, counts.containsKey(id)? counts.get(id) + 1 : 1);
				}
			}
			System.out.println(row);
		}
		for (Map.Entry<Integer, Integer> count : counts.entrySet())
			System.out.println("block " + count.getKey() + ": " + count.getValue());
	}

	static char symbol(int id) {
		switch (id) {
		case 1: return 's';		// stone
		case 2: return ',';		// grass
		case 3: return '.';		// dirt
		case 4: return 'c';		// cobblestone
		case 5: return '=';		// planks
		case 31: return '"';	// tall grass
		case 37:
		case 38: return '*';	// flowers
		case 52: return 'M';	// mob spawner
		case 54: return 'C';	// chest
		case 85: return 'f';	// fence
		case 98: return '#';	// stone brick
		case 102: return '+';	// glass pane
		// Air and any id not listed print as '?'.
		default: return '?';
		}
	}
}
