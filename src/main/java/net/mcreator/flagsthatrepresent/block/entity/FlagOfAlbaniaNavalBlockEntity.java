/*
 * Block entity whose constructor fetches the FLAG_OF_ALBANIA_NAVAL type from its registry holder
 * and passes it, together with position and state, to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAlbaniaNavalBlockEntity extends FlagBlockEntity {
	public FlagOfAlbaniaNavalBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ALBANIA_NAVAL.get(), pos, state);
	}
}
