/*
 * Gives FlagBlockEntity the FLAG_OF_BRUNEI_DARUSSALAM type; no fields or overrides are added, so
 * any change in behaviour belongs in the parent.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBruneiDarussalamBlockEntity extends FlagBlockEntity {
	public FlagOfBruneiDarussalamBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BRUNEI_DARUSSALAM.get(), pos, state);
	}
}
