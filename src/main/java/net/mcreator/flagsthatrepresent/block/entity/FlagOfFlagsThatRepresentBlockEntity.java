/*
 * Thin per-flag subclass. The constructor resolves the FLAG_OF_FLAGS_THAT_REPRESENT holder and
 * hands that type, with position and state, to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFlagsThatRepresentBlockEntity extends FlagBlockEntity {
	public FlagOfFlagsThatRepresentBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FLAGS_THAT_REPRESENT.get(), pos, state);
	}
}
