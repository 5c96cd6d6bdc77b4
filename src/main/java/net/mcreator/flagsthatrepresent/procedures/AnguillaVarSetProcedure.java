/*
 * Turns one plain coloured flag from a player's inventory into one FLAG_OF_ANGUILLA_VAR item.
 * execute walks a fixed priority list of sixteen base flags, from white through purple. For each
 * one it asks hasEntityInInventory whether the player holds it, removes a single item of the first
 * match and records that in the local hasBaseFlag. The loop's second pass sees that value and
 * gives the result item through Forge's ItemHandlerHelper. When no base flag is present, nothing
 * is removed or given, and a chat message sent only from the server side tells the player.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds no fields, so each call to execute keeps its progress in local variables only. Repeated
 * calls are independent apart from the inventory they change.
 */
public class AnguillaVarSetProcedure {
   /**
    * A null entity returns at once. Any entity that is not a Player ends with no effect, because
    * hasEntityInInventory finds nothing for it and the message is only sent to players. One call
    * converts at most one base flag, however many the player carries.
    */
   public static void execute(Entity entity) {
      if (entity != null) {
         boolean hasBaseFlag = false;
         hasBaseFlag = false;

         // First pass consumes one base flag, second pass hands out the resulting flag.
         for(int index = 0; index < 2; ++index) {
            // This is true only on the second pass, after the first pass removed a base flag, so
            // each successful call gives exactly one item. If nothing was found, hasBaseFlag stays
            // false on both passes and this block never runs.
            if (hasBaseFlag && entity instanceof Player) {
               Player _player = (Player)entity;
               // The stack is built from the registered block and then set to a count of 1 on the
               // next line, so the player receives a single flag.
               ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ANGUILLA_VAR.get())).m_41777_();
               _setstack.m_41764_(1);
               // giveItemToPlayer inserts the stack into the player's inventory and drops whatever
               // does not fit at the player's position, so a full inventory still gets the flag.
               ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }

            // On the first pass this starts the search. On the second pass it is skipped after a
            // success. If the first pass found nothing, it runs the same search again, which finds
            // nothing again because the inventory did not change in between.
            if (!hasBaseFlag) {
               // White is checked first, so it wins over every other colour. The nested chain
               // below tries each later colour only while no earlier one has matched. Example: a
               // player holding 3 red flags and 1 blue flag misses white through brown, loses one
               // red (leaving 2) and keeps the blue one untouched.
               if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                  if (entity instanceof Player) {
                     Player _player = (Player)entity;
                     // Removes at most one item whose item type equals the white flag's, matching
                     // on the item alone. The last argument lets the removal also reach the
                     // player's crafting grid.
                     _player.m_150109_().m_36022_((stack) -> {
                        return (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())).m_41720_() == stack.m_41720_();
                     }, 1, _player.f_36095_.m_39730_());
                  }

                  // Setting this both stops the rest of the colour chain on this pass and arms the
                  // give step at the top of the next pass.
                  hasBaseFlag = true;
               }

               // Each nested block repeats the same check, remove and mark pattern for the next
               // colour in priority order: light grey, grey, black, brown, red, orange, yellow,
               // lime, green, cyan, blue, light blue, pink, magenta, then purple.
               if (!hasBaseFlag) {
                  if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                     if (entity instanceof Player) {
                        Player _player = (Player)entity;
                        _player.m_150109_().m_36022_((stack) -> {
                           return (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())).m_41720_() == stack.m_41720_();
                        }, 1, _player.f_36095_.m_39730_());
                     }

                     hasBaseFlag = true;
                  }

                  if (!hasBaseFlag) {
                     if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                        if (entity instanceof Player) {
                           Player _player = (Player)entity;
                           _player.m_150109_().m_36022_((stack) -> {
                              return (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())).m_41720_() == stack.m_41720_();
                           }, 1, _player.f_36095_.m_39730_());
                        }

                        hasBaseFlag = true;
                     }

                     if (!hasBaseFlag) {
                        if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                           if (entity instanceof Player) {
                              Player _player = (Player)entity;
                              _player.m_150109_().m_36022_((stack) -> {
                                 return (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())).m_41720_() == stack.m_41720_();
                              }, 1, _player.f_36095_.m_39730_());
                           }

                           hasBaseFlag = true;
                        }

                        if (!hasBaseFlag) {
                           if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                              if (entity instanceof Player) {
                                 Player _player = (Player)entity;
                                 _player.m_150109_().m_36022_((stack) -> {
                                    return (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())).m_41720_() == stack.m_41720_();
                                 }, 1, _player.f_36095_.m_39730_());
                              }

                              hasBaseFlag = true;
                           }

                           if (!hasBaseFlag) {
                              // In the red and blue example this is the first colour found. This
                              // block removes one red flag and sets hasBaseFlag, so cyan, blue and
                              // the later colours are never checked.
                              if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                                 if (entity instanceof Player) {
                                    Player _player = (Player)entity;
                                    _player.m_150109_().m_36022_((stack) -> {
                                       return (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())).m_41720_() == stack.m_41720_();
                                    }, 1, _player.f_36095_.m_39730_());
                                 }

                                 hasBaseFlag = true;
                              }

                              if (!hasBaseFlag) {
                                 if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                                    if (entity instanceof Player) {
                                       Player _player = (Player)entity;
                                       _player.m_150109_().m_36022_((stack) -> {
                                          return (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())).m_41720_() == stack.m_41720_();
                                       }, 1, _player.f_36095_.m_39730_());
                                    }

                                    hasBaseFlag = true;
                                 }

                                 if (!hasBaseFlag) {
                                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                                       if (entity instanceof Player) {
                                          Player _player = (Player)entity;
                                          _player.m_150109_().m_36022_((stack) -> {
                                             return (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())).m_41720_() == stack.m_41720_();
                                          }, 1, _player.f_36095_.m_39730_());
                                       }

                                       hasBaseFlag = true;
                                    }

                                    if (!hasBaseFlag) {
                                       if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                                          if (entity instanceof Player) {
                                             Player _player = (Player)entity;
                                             _player.m_150109_().m_36022_((stack) -> {
                                                return (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())).m_41720_() == stack.m_41720_();
                                             }, 1, _player.f_36095_.m_39730_());
                                          }

                                          hasBaseFlag = true;
                                       }

                                       if (!hasBaseFlag) {
                                          if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                                             if (entity instanceof Player) {
                                                Player _player = (Player)entity;
                                                _player.m_150109_().m_36022_((stack) -> {
                                                   return (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())).m_41720_() == stack.m_41720_();
                                                }, 1, _player.f_36095_.m_39730_());
                                             }

                                             hasBaseFlag = true;
                                          }

                                          if (!hasBaseFlag) {
                                             if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                                                if (entity instanceof Player) {
                                                   Player _player = (Player)entity;
                                                   _player.m_150109_().m_36022_((stack) -> {
                                                      return (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())).m_41720_() == stack.m_41720_();
                                                   }, 1, _player.f_36095_.m_39730_());
                                                }

                                                hasBaseFlag = true;
                                             }

                                             if (!hasBaseFlag) {
                                                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                                                   if (entity instanceof Player) {
                                                      Player _player = (Player)entity;
                                                      _player.m_150109_().m_36022_((stack) -> {
                                                         return (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())).m_41720_() == stack.m_41720_();
                                                      }, 1, _player.f_36095_.m_39730_());
                                                   }

                                                   hasBaseFlag = true;
                                                }

                                                if (!hasBaseFlag) {
                                                   if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                                                      if (entity instanceof Player) {
                                                         Player _player = (Player)entity;
                                                         _player.m_150109_().m_36022_((stack) -> {
                                                            return (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())).m_41720_() == stack.m_41720_();
                                                         }, 1, _player.f_36095_.m_39730_());
                                                      }

                                                      hasBaseFlag = true;
                                                   }

                                                   if (!hasBaseFlag) {
                                                      if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                                                         if (entity instanceof Player) {
                                                            Player _player = (Player)entity;
                                                            _player.m_150109_().m_36022_((stack) -> {
                                                               return (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())).m_41720_() == stack.m_41720_();
                                                            }, 1, _player.f_36095_.m_39730_());
                                                         }

                                                         hasBaseFlag = true;
                                                      }

                                                      if (!hasBaseFlag) {
                                                         if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                                                            if (entity instanceof Player) {
                                                               Player _player = (Player)entity;
                                                               _player.m_150109_().m_36022_((stack) -> {
                                                                  return (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())).m_41720_() == stack.m_41720_();
                                                               }, 1, _player.f_36095_.m_39730_());
                                                            }

                                                            hasBaseFlag = true;
                                                         }

                                                         // Purple is the last fallback, with both conditions
                                                         // merged into one test. If it also fails, the pass
                                                         // ends with hasBaseFlag still false.
                                                         if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                                                            if (entity instanceof Player) {
                                                               Player _player = (Player)entity;
                                                               _player.m_150109_().m_36022_((stack) -> {
                                                                  return (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())).m_41720_() == stack.m_41720_();
                                                               }, 1, _player.f_36095_.m_39730_());
                                                            }

                                                            hasBaseFlag = true;
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // This is reached after both passes. hasBaseFlag is false only when none of the sixteen
         // colours was found, and in that case the inventory was not changed.
         if (!hasBaseFlag) {
            if (entity instanceof Player) {
               Player _player = (Player)entity;
               // The message is sent only when the player's level is not client-side, so only the
               // server side sends it.
               if (!_player.m_9236_().m_5776_()) {
                  // The §c prefix is Minecraft's red formatting code. Passing false sends the text
                  // to chat rather than the action bar.
                  _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
               }
            }
         }

      }
   }

   /**
    * Returns true as soon as any non-empty stack in the player's main inventory, armour slots or
    * offhand passes ItemStack's sameness test against the given stack. Stack counts are not
    * compared, so a single matching item is enough. Non-player entities always get false.
    */
   private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
      if (entity instanceof Player) {
         Inventory inv = ((Player)entity).m_150109_();
         // The three compartments are walked in this order. The order cannot change the result,
         // because the method only reports whether a match exists, not where.
         Iterator compartmentIterator = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_).iterator();

         while(compartmentIterator.hasNext()) {
            List<ItemStack> compartment = (List)compartmentIterator.next();
            Iterator stackIterator = compartment.iterator();

            while(stackIterator.hasNext()) {
               ItemStack itemStack = (ItemStack)stackIterator.next();
               // Empty stacks are skipped before comparing, so empty slots never count as a match.
               if (!itemStack.m_41619_() && ItemStack.m_41656_(itemStack, stack)) {
                  return true;
               }
            }
         }
      }

      // Reached when the entity is not a Player or when no slot in any compartment matched.
      return false;
   }
}
