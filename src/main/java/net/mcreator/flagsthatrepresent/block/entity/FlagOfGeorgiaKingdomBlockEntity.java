/*
 * Supplies the FLAG_OF_GEORGIA_KINGDOM type to FlagBlockEntity; the constructor only forwards
 * position and state, so all flag behaviour lives in the parent class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfGeorgiaKingdomBlockEntity extends FlagBlockEntity {
	public FlagOfGeorgiaKingdomBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_GEORGIA_KINGDOM.get(), pos, state);
	}
}
