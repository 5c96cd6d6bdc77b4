/*
 * Ties FlagBlockEntity to the FLAG_OF_NORTHERN_IRELAND_ULSTER_BANNER block entity type by handing
 * that registered type, with the position and state, to the inherited constructor; all else is
 * inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNorthernIrelandUlsterBannerBlockEntity extends FlagBlockEntity {
	public FlagOfNorthernIrelandUlsterBannerBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_NORTHERN_IRELAND_ULSTER_BANNER.get(), pos, state);
	}
}
