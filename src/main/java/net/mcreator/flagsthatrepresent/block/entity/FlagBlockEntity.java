/*
 * Abstract base for every flag block entity: it passes a block entity type, position and state
 * straight to BlockEntity and adds a fixed set of AnimationState fields to each instance.
 * Subclasses only choose which registered type to pass. Nothing here overrides saving, loading or
 * ticking, so the animation states exist only on the live instance and are not written with the
 * block's data.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Shared by every flag's block entity: the 26 animation states that the flag's renderer starts and
 * stops from the playback-condition procedures, in the renderer's index order.
 */
public abstract class FlagBlockEntity extends BlockEntity {
	/**
	 * Each field is final and created along with the instance, so every placed flag has its own 26
	 * states, numbered 0 to 25 with no gaps; code that picks a state by number must stay inside
	 * that range.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	public final AnimationState animationState6 = new AnimationState();
	public final AnimationState animationState7 = new AnimationState();
	public final AnimationState animationState8 = new AnimationState();
	public final AnimationState animationState9 = new AnimationState();
	public final AnimationState animationState10 = new AnimationState();
	public final AnimationState animationState11 = new AnimationState();
	public final AnimationState animationState12 = new AnimationState();
	public final AnimationState animationState13 = new AnimationState();
	public final AnimationState animationState14 = new AnimationState();
	public final AnimationState animationState15 = new AnimationState();
	public final AnimationState animationState16 = new AnimationState();
	public final AnimationState animationState17 = new AnimationState();
	public final AnimationState animationState18 = new AnimationState();
	public final AnimationState animationState19 = new AnimationState();
	public final AnimationState animationState20 = new AnimationState();
	public final AnimationState animationState21 = new AnimationState();
	public final AnimationState animationState22 = new AnimationState();
	public final AnimationState animationState23 = new AnimationState();
	public final AnimationState animationState24 = new AnimationState();
	public final AnimationState animationState25 = new AnimationState();

	/**
	 * The type comes from the subclass instead of being fixed here, which lets this one base serve
	 * every flag; type, position and state reach BlockEntity unchanged.
	 */
	public FlagBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}
}
