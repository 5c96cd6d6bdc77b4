/*
 * Turns one plain coloured flag from a player's inventory into a single FLAG_OF_ASSYRIANS item.
 * execute runs the same loop body twice. In the first pass, sixteen guarded checks test base flags
 * in a fixed order and take the first one found, which sets the local hasBaseFlag. In the second
 * pass, that value gates the grant of the finished flag. CheckForItemStackInPlayerInventory is the
 * only presence probe used by those checks. When no base flag turns up, the player gets a chat
 * message and nothing is removed or given.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class AssyriansSetProcedure {
	/**
	 * Non-player entities cause no change. A null entity returns at once. For any other
	 * non-player, the probe always returns false and every Player-guarded branch is skipped, so
	 * not even the message is sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The only state carried between the two passes. It flips to true at most once, and every
		// later check tests it, which limits a call to one consumed base flag and one granted
		// flag.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag; second pass hands out the finished flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// This branch must come before the consuming checks. In the first pass hasBaseFlag is
			// still false here, so nothing is granted; it turns true further down that pass, and
			// the grant comes in the second pass. If it came after the checks, it would run in
			// both passes and give two flags for one base flag.
			if (hasBaseFlag == true && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ASSYRIANS.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Check order is priority order, white first and purple last. With a red and a blue
			// flag held, the red check matches and sets hasBaseFlag, so the blue check fails its
			// hasBaseFlag == false guard and only red is taken.
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate compares the two stacks' m_41720_ results with ==, so any
						// stack holding that item matches regardless of its count or other data; 1
						// is passed as the count argument.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// Setting this both stops the remaining colour checks in this pass and arms the
				// grant branch for the second pass.
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			// Last in priority: a purple flag is taken only when no earlier colour is held. If
			// this also fails in the first pass, the second pass repeats all sixteen probes
			// against the unchanged inventory, and they fail again.
			if (hasBaseFlag == false && CheckForItemStackInPlayerInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
		}
		// hasBaseFlag is still false here only when no check matched in either pass, so nothing
		// was removed and nothing was given.
		if (hasBaseFlag == false) {
			// The message is sent only to a Player whose m_9236_() result gives false from
			// m_5776_. When that check is true, the call ends silently even though no base flag
			// was found.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first non-empty stack, in the three compartments listed below, that
	 * passes ItemStack.m_41656_ against the probe. It returns false when nothing matches or the
	 * entity is not a Player.
	 */
	private static boolean CheckForItemStackInPlayerInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inventory = _player.m_150109_();
			// Main slots, armor and offhand
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inventory.f_35974_, _inventory.f_35975_, _inventory.f_35976_);
			// ImmutableList.of holds the inventory's own list objects, so the scan reads the
			// current slots rather than a copy taken earlier.
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// Stacks for which m_41619_ is true are skipped before the m_41656_ comparison
					// with the probe stack that the caller builds from the flag block.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// This is also the result for any entity that is not a Player, which is why execute never
		// consumes or grants for such entities.
		return false;
	}
}
