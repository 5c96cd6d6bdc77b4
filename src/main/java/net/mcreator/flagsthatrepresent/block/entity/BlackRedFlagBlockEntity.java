/*
 * Block entity for the black-red flag; each constructed instance is tied to the BLACK_RED_FLAG
 * registered type through the FlagBlockEntity constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackRedFlagBlockEntity extends FlagBlockEntity {
	public BlackRedFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLACK_RED_FLAG.get(), pos, state);
	}
}
