/*
 * Plain block built from default BlockBehaviour properties, with no behaviour of its own
 * overridden.
 */
package net.mcreator.flagsthatrepresent.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class IronPoleBaseBlock extends Block {
	public IronPoleBaseBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
