/*
 * Turns one plain colored base flag from a player's inventory into a flag of the Antioch
 * Principality. execute loops twice: the first pass tries sixteen base colors in a fixed order,
 * removes one item of the first color present and records that in baseFlagFound, and the second
 * pass sees the flag set and gives the finished flag. hasEntityInInventory supplies the presence
 * test for every color and never changes the inventory. When no base flag is found, nothing
 * changes and a chat message is sent, but only from the server side.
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

/**
 * Has no fields; each call works only on its local flag and the player's inventory.
 */
public class AntiochPrincipalitySetProcedure {
	/**
	 * A null entity returns at once; any entity that is not a Player fails every check and
	 * receives neither items nor a message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean baseFlagFound = false;
		baseFlagFound = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Cannot be true on the first pass, so giving happens only after a removal on an
			// earlier pass; with two passes and this block placed before the checks, one base flag
			// is exchanged for one finished flag.
			if (baseFlagFound == true) {
				if (entity instanceof Player _player) {
					// Builds a new one-item stack and gives it through ItemHandlerHelper, which
					// drops it near the player if the inventory is full.
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_ANTIOCH_PRINCIPALITY.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Every check below is guarded the same way, so only the first color found is
			// consumed; for example, with white and purple flags present, one white flag is
			// removed and the purple flags stay.
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
						// The predicate matches on item type alone, and the removal is capped at
						// one item across the inventory and the crafting grid slots.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marks the exchange as paid for, which skips the remaining colors now and
					// triggers the reward at the top of the next pass.
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			// Yellow is checked only when none of the six earlier colors were present.
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
			// Last of the sixteen colors; when this also fails on the first pass, the second pass
			// runs the same failing search again because the inventory was not changed.
			if (baseFlagFound == false) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					baseFlagFound = true;
				}
			}
		}
		// Remains false only when no base color was found, so the message is never sent after a
		// successful exchange.
		if (baseFlagFound == false) {
			// Skipped on the client side so the message is produced by the server only.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
				// The false argument sends it to chat instead of the action bar.
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Scans the main inventory, armor and offhand and returns true on the first non-empty stack
	 * that matches the given one; non-players always get false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// Holds references to the live slot lists, so the scan sees the inventory as it is at
			// call time.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// An empty slot never counts as a match.
					if (stack.m_41619_())
						continue;
					if (ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// Result when the entity is not a player or no slot matched.
		return false;
	}
}
