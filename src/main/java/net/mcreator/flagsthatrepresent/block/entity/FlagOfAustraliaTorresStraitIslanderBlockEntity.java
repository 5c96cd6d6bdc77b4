/*
 * Creates a FlagBlockEntity typed by the FLAG_OF_AUSTRALIA_TORRES_STRAIT_ISLANDER registry entry,
 * resolved through get() whenever one is constructed, with the block position and state forwarded
 * to the superclass untouched.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAustraliaTorresStraitIslanderBlockEntity extends FlagBlockEntity {
	public FlagOfAustraliaTorresStraitIslanderBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIA_TORRES_STRAIT_ISLANDER.get(), pos, state);
	}
}
