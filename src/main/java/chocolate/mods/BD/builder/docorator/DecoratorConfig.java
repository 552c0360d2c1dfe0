package chocolate.mods.BD.builder.docorator;

import chocolate.mods.BD.builder.BuilderBlockData;

// The parts a castle's rooms and towers share.
public class DecoratorConfig {

	public DecoratorDoor doors;
	public DecoratorFloor floor;
	public DecoratorRoof roof;
	public DecoratorWindow window;
	/**
	 * Towers and rooms read only the id field of these, which is the first listed id.
	 */
	public BuilderBlockData wallBlock;
	public BuilderBlockData innerWallBlock;
}
