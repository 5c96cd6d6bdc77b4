/*
 * Ties the type GREY_CYAN_FLAG, read with get() per construction, to FlagBlockEntity along with
 * the block's position and state unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreyCyanFlagBlockEntity extends FlagBlockEntity {
	public GreyCyanFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREY_CYAN_FLAG.get(), pos, state);
	}
}
