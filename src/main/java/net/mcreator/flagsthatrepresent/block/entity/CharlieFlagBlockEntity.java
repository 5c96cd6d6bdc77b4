/*
 * Block entity for the Charlie flag; its constructor resolves CHARLIE_FLAG with get() and passes
 * that type, position and state up to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CharlieFlagBlockEntity extends FlagBlockEntity {
	public CharlieFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.CHARLIE_FLAG.get(), pos, state);
	}
}
