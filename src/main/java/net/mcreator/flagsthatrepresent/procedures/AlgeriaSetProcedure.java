/*
 * Crafts a Flag of Algeria by spending one plain coloured flag the player already carries. execute
 * walks a fixed list of sixteen colours, from white through grey shades, earth tones, warm, green
 * and blue shades to purple, checking each with hasEntityInInventory. It removes one flag of the
 * first colour found. A two-pass loop consumes the base in its first pass and gives
 * FLAG_OF_ALGERIA in its second, using the pick_a_base boolean to link the two. When every check
 * fails, the player only receives a chat notice.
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
 * Has no fields; each call to execute works on its own locals, so calls do not affect each other
 * through this class.
 */
public class AlgeriaSetProcedure {
	/**
	 * A null entity returns at once, and a non-Player entity can never match a base, so no items
	 * move for it and no message is sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// pick_a_base records whether a base flag has been consumed; it is the only value the
		// giving step reads.
		boolean pick_a_base = false;
		pick_a_base = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Because this step comes before the colour checks, it fires at the start of pass 1
			// when pass 0 consumed a base, and the remaining checks in pass 1 are then skipped.
			if (pick_a_base && entity instanceof Player _player) {
				// Each call builds its own stack and sets it to a count of one before handing it
				// to Forge's ItemHandlerHelper.giveItemToPlayer.
				ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_ALGERIA.get())).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (!pick_a_base) {
				// The colour order is the priority order; for example, a player carrying light
				// grey and purple flags loses a light grey one because it is tested earlier.
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
						// Flags are matched by comparing m_41720_ with ==, and the argument 1 caps
						// what is taken at a single flag.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marking success stops every later colour test in this pass, so one call
					// never spends more than one base flag.
					pick_a_base = true;
				}
			}
			if (!pick_a_base) {
				// Tested only when white was absent; the blocks that follow repeat this
				// check-remove-mark pattern for each later colour.
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					pick_a_base = true;
				}
			}
			if (!pick_a_base) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					pick_a_base = true;
				}
			}
			if (!pick_a_base) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					pick_a_base = true;
				}
			}
			if (!pick_a_base) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					pick_a_base = true;
				}
			}
			if (!pick_a_base) {
				// Example: a player with orange and red flags but no earlier colours gives up one
				// red flag, since red comes before orange.
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					pick_a_base = true;
				}
			}
			if (!pick_a_base) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					pick_a_base = true;
				}
			}
			if (!pick_a_base) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					pick_a_base = true;
				}
			}
			if (!pick_a_base) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					pick_a_base = true;
				}
			}
			if (!pick_a_base) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					pick_a_base = true;
				}
			}
			if (!pick_a_base) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					pick_a_base = true;
				}
			}
			if (!pick_a_base) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					pick_a_base = true;
				}
			}
			if (!pick_a_base) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					pick_a_base = true;
				}
			}
			if (!pick_a_base) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					pick_a_base = true;
				}
			}
			if (!pick_a_base) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					pick_a_base = true;
				}
			}
			// Final fallback colour; failing here leaves pick_a_base false for this pass, and the
			// next pass repeats the same scan.
			if (!pick_a_base) {
				if (hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					pick_a_base = true;
				}
			}
		}
		// Runs once both passes are done; a false value means no colour in the list was found.
		if (!pick_a_base) {
			// The notice is only sent when m_5776_ on the player's level is false, and the false
			// flag is passed to m_5661_ as given.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the player's three inventory lists in order and reports the first non-empty stack that
	 * ItemStack.m_41656_ accepts against the given stack, without looking at stack size.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// The three inventory lists are wrapped in one immutable list so that a single nested
			// loop can visit every slot.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					// Slots for which m_41619_ is true are passed over, and the comparison only
					// runs on the remaining stacks.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		// Returned for non-Player entities and when no slot matches.
		return false;
	}
}
