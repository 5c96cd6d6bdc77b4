/*
 * Trades one plain coloured flag from a player's inventory for one Orkney flag. execute runs two
 * passes: the first walks sixteen base colours in a fixed order, removes one of the first colour
 * the player holds and sets flagIsThere, and the second pass sees that flag and hands over the
 * result. hasEntityInInventory is the presence test run before each removal, so a colour is only
 * taken after it has been found. When no colour matches, neither pass changes anything and the
 * player gets a chat message instead.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Has only static members and keeps no state between calls; each execute call works from the
 * inventory as it is at that moment.
 */
public class OrkneySetProcedure {
	/**
	 * Accepts any entity, but every effect needs a Player: for others hasEntityInInventory returns
	 * false and all give, remove and message branches are skipped.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// flagIsThere is the only state carried from the first pass to the second; it turns true
		// at most once, after a base flag is removed, and is never reset inside the loop.
		boolean flagIsThere = false;
		flagIsThere = false;
		// first pass consumes one base flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			// On the first pass flagIsThere is still false, so nothing can be given before a
			// removal; on the second pass this runs only if a flag was consumed, giving one result
			// per call.
			if (flagIsThere) {
				if (entity instanceof Player _player) {
					// A new Orkney flag stack is copied and set to a count of 1, so exactly one
					// item is handed out.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ORKNEY.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's giveItemToPlayer adds the stack to the inventory and drops it at the
					// player when it does not fit.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (!flagIsThere) {
				// The order of these blocks is the priority order, white first. Example: a player
				// holding red and blue flags loses one red flag, since red comes earlier and the
				// later !flagIsThere guards skip blue once red has set the flag.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate matches by item identity and the limit is 1, so one white
						// flag is removed and any others stay.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flagIsThere = true;
				}
			}
			// Every later colour repeats this test, remove and mark pattern behind a !flagIsThere
			// guard; a block without that guard could take a second base flag in the same call.
			if (!flagIsThere) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flagIsThere = true;
				}
			}
			if (!flagIsThere) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flagIsThere = true;
				}
			}
			if (!flagIsThere) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flagIsThere = true;
				}
			}
			if (!flagIsThere) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flagIsThere = true;
				}
			}
			if (!flagIsThere) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flagIsThere = true;
				}
			}
			if (!flagIsThere) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flagIsThere = true;
				}
			}
			if (!flagIsThere) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flagIsThere = true;
				}
			}
			if (!flagIsThere) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flagIsThere = true;
				}
			}
			if (!flagIsThere) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flagIsThere = true;
				}
			}
			if (!flagIsThere) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flagIsThere = true;
				}
			}
			if (!flagIsThere) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flagIsThere = true;
				}
			}
			if (!flagIsThere) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flagIsThere = true;
				}
			}
			if (!flagIsThere) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flagIsThere = true;
				}
			}
			if (!flagIsThere) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flagIsThere = true;
				}
			}
			// Purple is the last colour tried; if none of the sixteen matched, the second pass
			// repeats the same failing checks with no effect.
			if (!flagIsThere) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					flagIsThere = true;
				}
			}
		}
		// Still false after both passes means nothing was removed and nothing was given.
		if (!flagIsThere) {
			// Sent only to players, and only when the level check returns false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as any non-empty stack passes ItemStack's static comparison against
	 * itemstack; empty stacks are skipped before comparing.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// All three stack lists of the player's inventory are scanned in turn, so a match in
			// any of them counts.
			for (java.util.List<ItemStack> l : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack stack : l)
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
		}
		// Non-players, and players with no matching stack, fall through to false.
		return false;
	}
}
