/*
 * Shared property parsing for builders: reads an int or a comma-separated list of ids, and falls
 * back to the given default when the key is missing or the value is not a number.
 */
package chocolate.mods.BD.builder.configurable;

import chocolate.mods.BD.API.BuilderBase;
import chocolate.mods.BD.builder.BuilderBlockData;

import java.util.Properties;

public abstract class BuilderBaseBD implements BuilderBase {

	public int getIntegerProperty(Properties prop, String name, int def) {
		try {
			return Integer.parseInt(prop.getProperty(name, "" + def).trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	// The property lists block ids, comma-separated.
	public BuilderBlockData getBlock(Properties prop, String name, int def) {
		String[] values = prop.getProperty(name, "" + def).split(",");
		int[] ids = new int[values.length];
		try {
			for (int i=0;i<values.length;i++)
				ids[i] = Integer.parseInt(values[i].trim());
		} catch (NumberFormatException e) {
			// One bad entry discards the whole list, so "98, x" yields just def.
			ids = new int[] {def};
		}
		return new BuilderBlockData(ids);
	}
}
