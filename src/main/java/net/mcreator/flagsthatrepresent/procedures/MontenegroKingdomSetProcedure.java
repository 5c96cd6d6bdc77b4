/*
 * Turns one plain colored flag from a player's inventory into a single FLAG_OF_MONTENEGRO_KINGDOM
 * item. execute runs a two-pass loop. The first pass walks sixteen colored flag kinds in a fixed
 * order, uses hasEntityInInventory to find the first one held, and calls m_36022_ on the player's
 * m_150109_() to take one of it. The second pass hands out the result through Forge's
 * ItemHandlerHelper. The local foundBaseFlag is the only state shared across passes: it stops the
 * search after the first match and gates the handout, and if no kind is found a chat message is
 * sent instead.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class MontenegroKingdomSetProcedure {
	/**
	 * Accepts any entity, but only a Player can pass the inventory check, so for any other entity
	 * nothing is taken, given or messaged. A null entity returns at once.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// foundBaseFlag is the switch between the two passes: false means still searching, and
		// true means one base flag has been taken and the result is owed.
		boolean foundBaseFlag = false;
		foundBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// On pass 0 the flag always starts false, so this handout can only run on pass 1, and
			// only once. That caps the result at one item per call, however many base flags the
			// player holds.
			if (foundBaseFlag && entity instanceof Player _player) {
				// A fresh stack is built, copied with m_41777_ and given m_41764_(1) before it is
				// handed over. Forge's giveItemToPlayer puts it in the inventory, or drops it by
				// the player when there is no room.
				ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MONTENEGRO_KINGDOM.get()).m_41777_();
				_stktoadd.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
			}
			// Every one of the sixteen checks is guarded by !foundBaseFlag, so their order sets
			// priority: white is tried first and purple last. For example, a player holding red
			// and blue flags loses a red one, because the red check runs earlier and its match
			// skips every later check.
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player) {
						// The predicate matches slots whose m_41720_() is the very same object as
						// this new stack's, compared with ==. The count argument 1 limits the call
						// to one matching item.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						((Player) _entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) _entity).f_36095_.m_39730_());
					}
				}
				// Setting the flag only after the take makes the rest of this pass skip its checks
				// and makes the next pass do the handout.
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						((Player) _entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) _entity).f_36095_.m_39730_());
					}
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						((Player) _entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) _entity).f_36095_.m_39730_());
					}
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						((Player) _entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) _entity).f_36095_.m_39730_());
					}
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						((Player) _entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) _entity).f_36095_.m_39730_());
					}
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						((Player) _entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) _entity).f_36095_.m_39730_());
					}
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						((Player) _entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) _entity).f_36095_.m_39730_());
					}
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						((Player) _entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) _entity).f_36095_.m_39730_());
					}
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						((Player) _entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) _entity).f_36095_.m_39730_());
					}
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						((Player) _entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) _entity).f_36095_.m_39730_());
					}
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						((Player) _entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) _entity).f_36095_.m_39730_());
					}
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						((Player) _entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) _entity).f_36095_.m_39730_());
					}
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						((Player) _entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) _entity).f_36095_.m_39730_());
					}
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						((Player) _entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) _entity).f_36095_.m_39730_());
					}
				}
				foundBaseFlag = true;
			}
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						((Player) _entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) _entity).f_36095_.m_39730_());
					}
				}
				foundBaseFlag = true;
			}
			// If pass 0 finds none of the sixteen kinds, pass 1 repeats the same checks against an
			// inventory nothing has changed, so it also finds nothing and no handout happens.
			if (!foundBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						((Player) _entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) _entity).f_36095_.m_39730_());
					}
				}
				foundBaseFlag = true;
			}
		}
		// foundBaseFlag is still false here only when no kind matched on either pass. The message
		// is sent only when m_5776_() on the player's m_9236_() returns false.
		if (!foundBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Returns true as soon as any non-empty stack in the player's three inventory lists matches
	 * the given stack under ItemStack.m_41656_. A non-Player entity yields false without any scan.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemStack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Only these three lists of the m_150109_() inventory are scanned, in this order.
			var nonEquipmentSlots = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> itemStackList : nonEquipmentSlots) {
				for (ItemStack itemStackIterator : itemStackList) {
					// Stacks for which m_41619_() is true are skipped before the comparison.
					if (!itemStackIterator.m_41619_()) {
						if (ItemStack.m_41656_(itemStackIterator, itemStack)) {
							return true;
						}
					}
				}
			}
		}
		// Reached when every list has been scanned with no match, or when the entity is not a
		// Player.
		return false;
	}
}
