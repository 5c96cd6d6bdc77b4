/*
 * Turns one plain coloured flag from a player's inventory into a Madagascar flag. execute runs two
 * passes of one loop that share the local hasBaseFlag. In the first pass it tries sixteen colour
 * flags in a fixed order, removes one item of the first colour the inventory holds and sets the
 * flag, which stops the remaining checks. In the second pass it sees the flag set and hands over
 * one Madagascar flag. If no colour is found in either pass, a player gets a chat message instead,
 * and each colour check is its own anonymous helper object that scans three compartment lists of
 * the inventory.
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
 * Holds only the static execute entry point and keeps nothing between calls, so each call works
 * solely on the inventory of the entity it is given.
 */
public class MadagascarSetProcedure {
	/**
	 * Accepts any Entity, but only a Player is changed. For any other entity every colour check
	 * returns false and the closing message is guarded by a Player test, so the call ends without
	 * effect.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once, so the inventory is untouched and no message is sent.
		if (entity == null)
			return;
		// Becomes true only after one base flag has been taken out of the inventory. It drives
		// both the skipping of later colour checks and the reward on the next pass.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// The two passes are what put the reward after the removal: pass 0 can only find and
		// remove a base flag, and pass 1 can only give the Madagascar flag. Example: with 2 red
		// and 1 blue flag, pass 0 finds white through brown absent, removes one red and sets the
		// flag, so blue is never checked. Pass 1 then gives one Madagascar flag, leaving 1 red, 1
		// blue and 1 Madagascar flag. With no coloured flag at all, both passes run all sixteen
		// checks without a match.
		for (int index0 = 0; index0 < 2; index0++) {
			// Always false in pass 0, since the flag starts false and is only set in the checks
			// below this block. It is true in pass 1 once a flag was removed, so at most one
			// Madagascar flag is given per call.
			if (hasBaseFlag == true) {
				if (entity instanceof Player _player) {
					// Builds a fresh stack of the Madagascar flag block's item and copies it; the
					// next line fixes its count at exactly 1.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MADAGASCAR.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's helper inserts the stack into the player's inventory and drops what
					// does not fit near the player, so a full inventory still yields the flag.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// First of sixteen guarded colour checks. Each runs only while no base flag has been
			// taken, so when several colours are held the order decides which one is used: white,
			// light grey, grey, black, brown, red, orange, yellow, lime, green, cyan, blue, light
			// blue, pink, magenta, purple.
			if (hasBaseFlag == false) {
				if ((new Object() {
					// Returns true as soon as any non-empty stack in the three compartments
					// matches the probe stack by m_41656_. It only reads the inventory and returns
					// false for a non-Player entity.
					private boolean check(Entity entity, ItemStack itemstack) {
						if (entity instanceof Player player) {
							Inventory inv = player.m_150109_();
							// The three inventory lists are gathered into one immutable list so a
							// single nested loop can walk them all in turn.
							List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
							for (List<ItemStack> compartment : compartments) {
								for (ItemStack stack : compartment) {
									// Empty slots are skipped before comparing, so an empty stack
									// can never count as a match. The probe is a new stack of the
									// colour being tested.
									if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
										return true;
									}
								}
							}
						}
						// Reached when no slot in any compartment matched, or when the entity is
						// not a Player.
						return false;
					}
				}.check(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) == true) {
					// Removes at most one item, because the count argument is 1, whose item is
					// identical to the white flag's item. The player's crafting slots from
					// f_36095_ are passed along too, and the predicate compares items only, not
					// counts.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					// Setting the flag here makes every later colour check in this pass fail its
					// guard, and makes pass 1 give the reward.
					hasBaseFlag = true;
				}
			}
			// Light grey is tried only when white was missing. It follows the same steps: find,
			// remove one, set the flag.
			if (hasBaseFlag == false) {
				if ((new Object() {
					private boolean check(Entity entity, ItemStack itemstack) {
						if (entity instanceof Player player) {
							Inventory inv = player.m_150109_();
							List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
							for (List<ItemStack> compartment : compartments) {
								for (ItemStack stack : compartment) {
									if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
										return true;
									}
								}
							}
						}
						return false;
					}
				}.check(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			// Grey comes third, so a player holding grey and black loses one grey here and keeps
			// all of the black flags.
			if (hasBaseFlag == false) {
				if ((new Object() {
					private boolean check(Entity entity, ItemStack itemstack) {
						if (entity instanceof Player player) {
							Inventory inv = player.m_150109_();
							List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
							for (List<ItemStack> compartment : compartments) {
								for (ItemStack stack : compartment) {
									if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
										return true;
									}
								}
							}
						}
						return false;
					}
				}.check(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			// Black is tried only if white, light grey and grey were all absent.
			if (hasBaseFlag == false) {
				if ((new Object() {
					private boolean check(Entity entity, ItemStack itemstack) {
						if (entity instanceof Player player) {
							Inventory inv = player.m_150109_();
							List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
							for (List<ItemStack> compartment : compartments) {
								for (ItemStack stack : compartment) {
									if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
										return true;
									}
								}
							}
						}
						return false;
					}
				}.check(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			// Brown is fifth. In pass 1 it is skipped once the flag is true; when nothing was
			// found it runs again against the same unchanged inventory.
			if (hasBaseFlag == false) {
				if ((new Object() {
					private boolean check(Entity entity, ItemStack itemstack) {
						if (entity instanceof Player player) {
							Inventory inv = player.m_150109_();
							List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
							for (List<ItemStack> compartment : compartments) {
								for (ItemStack stack : compartment) {
									if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
										return true;
									}
								}
							}
						}
						return false;
					}
				}.check(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			// Red: in the red-plus-blue example this is the check that takes one red flag.
			if (hasBaseFlag == false) {
				if ((new Object() {
					private boolean check(Entity entity, ItemStack itemstack) {
						if (entity instanceof Player player) {
							Inventory inv = player.m_150109_();
							List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
							for (List<ItemStack> compartment : compartments) {
								for (ItemStack stack : compartment) {
									if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
										return true;
									}
								}
							}
						}
						return false;
					}
				}.check(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			// Orange is seventh. Its removal predicate, like the others, looks only at the item,
			// never at the stack size.
			if (hasBaseFlag == false) {
				if ((new Object() {
					private boolean check(Entity entity, ItemStack itemstack) {
						if (entity instanceof Player player) {
							Inventory inv = player.m_150109_();
							List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
							for (List<ItemStack> compartment : compartments) {
								for (ItemStack stack : compartment) {
									if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
										return true;
									}
								}
							}
						}
						return false;
					}
				}.check(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			// Yellow, eighth of sixteen, is reached only if no earlier colour is held.
			if (hasBaseFlag == false) {
				if ((new Object() {
					private boolean check(Entity entity, ItemStack itemstack) {
						if (entity instanceof Player player) {
							Inventory inv = player.m_150109_();
							List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
							for (List<ItemStack> compartment : compartments) {
								for (ItemStack stack : compartment) {
									if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
										return true;
									}
								}
							}
						}
						return false;
					}
				}.check(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			// Lime check. Like every check it builds new probe stacks, so the only thing the
			// checks share is hasBaseFlag.
			if (hasBaseFlag == false) {
				if ((new Object() {
					private boolean check(Entity entity, ItemStack itemstack) {
						if (entity instanceof Player player) {
							Inventory inv = player.m_150109_();
							List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
							for (List<ItemStack> compartment : compartments) {
								for (ItemStack stack : compartment) {
									if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
										return true;
									}
								}
							}
						}
						return false;
					}
				}.check(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			// Green, tenth in the order.
			if (hasBaseFlag == false) {
				if ((new Object() {
					private boolean check(Entity entity, ItemStack itemstack) {
						if (entity instanceof Player player) {
							Inventory inv = player.m_150109_();
							List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
							for (List<ItemStack> compartment : compartments) {
								for (ItemStack stack : compartment) {
									if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
										return true;
									}
								}
							}
						}
						return false;
					}
				}.check(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			// Cyan, eleventh in the order.
			if (hasBaseFlag == false) {
				if ((new Object() {
					private boolean check(Entity entity, ItemStack itemstack) {
						if (entity instanceof Player player) {
							Inventory inv = player.m_150109_();
							List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
							for (List<ItemStack> compartment : compartments) {
								for (ItemStack stack : compartment) {
									if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
										return true;
									}
								}
							}
						}
						return false;
					}
				}.check(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			// Blue is reached only when none of the eleven colours before it is present.
			if (hasBaseFlag == false) {
				if ((new Object() {
					private boolean check(Entity entity, ItemStack itemstack) {
						if (entity instanceof Player player) {
							Inventory inv = player.m_150109_();
							List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
							for (List<ItemStack> compartment : compartments) {
								for (ItemStack stack : compartment) {
									if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
										return true;
									}
								}
							}
						}
						return false;
					}
				}.check(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			// Light blue, thirteenth in the order.
			if (hasBaseFlag == false) {
				if ((new Object() {
					private boolean check(Entity entity, ItemStack itemstack) {
						if (entity instanceof Player player) {
							Inventory inv = player.m_150109_();
							List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
							for (List<ItemStack> compartment : compartments) {
								for (ItemStack stack : compartment) {
									if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
										return true;
									}
								}
							}
						}
						return false;
					}
				}.check(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			// Pink, fourteenth in the order.
			if (hasBaseFlag == false) {
				if ((new Object() {
					private boolean check(Entity entity, ItemStack itemstack) {
						if (entity instanceof Player player) {
							Inventory inv = player.m_150109_();
							List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
							for (List<ItemStack> compartment : compartments) {
								for (ItemStack stack : compartment) {
									if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
										return true;
									}
								}
							}
						}
						return false;
					}
				}.check(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			// Magenta, fifteenth in the order.
			if (hasBaseFlag == false) {
				if ((new Object() {
					private boolean check(Entity entity, ItemStack itemstack) {
						if (entity instanceof Player player) {
							Inventory inv = player.m_150109_();
							List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
							for (List<ItemStack> compartment : compartments) {
								for (ItemStack stack : compartment) {
									if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
										return true;
									}
								}
							}
						}
						return false;
					}
				}.check(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			// Purple is the last colour tried; if it is also absent, the flag stays false for this
			// pass.
			if (hasBaseFlag == false) {
				if ((new Object() {
					private boolean check(Entity entity, ItemStack itemstack) {
						if (entity instanceof Player player) {
							Inventory inv = player.m_150109_();
							List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
							for (List<ItemStack> compartment : compartments) {
								for (ItemStack stack : compartment) {
									if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
										return true;
									}
								}
							}
						}
						return false;
					}
				}.check(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
		}
		// After both passes the flag can still be false only if no colour flag was found, so this
		// is the one failure path.
		if (hasBaseFlag == false) {
			// Only a player gets the message, and only when m_5776_ on the player's level returns
			// false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}
}
