package net.mcreator.flagsthatrepresent.init;
import net.mcreator.flagsthatrepresent.block.FlagOfLithuaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLithuaniaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLithuaniaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLuxembourgBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLuxembourgCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMacauBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMadagascarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMadeiraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMalawiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMalaysiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMalaysiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMaldivesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMaliBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMaltaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMaltaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMariElBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMarshallIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMartiniqueBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMartiniqueIpseiteBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMartiniqueSnakesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMauritaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMauritiusBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMauritiusCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMauritiusStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMayotteBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMexicoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMexicoNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMicronesiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMidwayAtollBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoldovaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoldovaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMonacoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMonacoCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMonacoStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMongoliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontenegroBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontenegroNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontserratBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMordoviaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoroccoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoroccoCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoroccoNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMozambiqueBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMyanmarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNakhchivanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNakhchivanVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNamibiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNauruBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNavassaIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNepalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNetherlandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNetherlandsNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewCaledoniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewZealandAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewZealandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewZealandCivilAirBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewZealandCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewZealandMaoriBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewZealandNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNicaraguaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNigerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNigeriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNigeriaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNigeriaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNigeriaStateEnsignBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNiueBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorfolkIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthMacedoniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthernCyprusBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthernIrelandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthernIrelandUlsterBannerBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds this group of flag blocks as deferred entries in the block registry under the
 * "flags_that_represent" namespace. No block is built when the class loads. Each constructor runs
 * only when Forge fires block registration, and only if REGISTRY has been attached to the mod
 * event bus with REGISTRY.register(bus).
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * This line must stay above every entry. Static fields initialise in textual order, and the
	 * compiler rejects a use of REGISTRY above its declaration as a forward reference. The
	 * namespace string must equal the mod id, because each entry's full name becomes
	 * "<namespace>:<path>", for example "flags_that_represent:flag_of_lithuania".
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * This is the pattern for every line below. The path string is the block's saved identity:
	 * worlds, item stacks, loot tables, blockstate and model files and language keys all refer to
	 * it. Renaming a path orphans blocks already placed, while renaming the Java field is
	 * harmless. Paths must be lowercase and unique within this register, and registering the same
	 * path twice throws when the class initialises. The supplier must build a new block on each
	 * call rather than return a shared instance, because one Block object can be registered only
	 * once. Calling get() on a field before registration has run throws, so read these fields only
	 * after it.
	 */
	public static final RegistryObject<Block> FLAG_OF_LITHUANIA = REGISTRY.register("flag_of_lithuania", () -> new FlagOfLithuaniaBlock());
	public static final RegistryObject<Block> FLAG_OF_LITHUANIA_STATE = REGISTRY.register("flag_of_lithuania_state", () -> new FlagOfLithuaniaStateBlock());
	public static final RegistryObject<Block> FLAG_OF_LITHUANIA_NAVAL = REGISTRY.register("flag_of_lithuania_naval", () -> new FlagOfLithuaniaNavalBlock());
	public static final RegistryObject<Block> FLAG_OF_LUXEMBOURG = REGISTRY.register("flag_of_luxembourg", () -> new FlagOfLuxembourgBlock());
	public static final RegistryObject<Block> FLAG_OF_LUXEMBOURG_CIVIL = REGISTRY.register("flag_of_luxembourg_civil", () -> new FlagOfLuxembourgCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_MACAU = REGISTRY.register("flag_of_macau", () -> new FlagOfMacauBlock());
	public static final RegistryObject<Block> FLAG_OF_MADAGASCAR = REGISTRY.register("flag_of_madagascar", () -> new FlagOfMadagascarBlock());
	public static final RegistryObject<Block> FLAG_OF_MADEIRA = REGISTRY.register("flag_of_madeira", () -> new FlagOfMadeiraBlock());
	public static final RegistryObject<Block> FLAG_OF_MALAWI = REGISTRY.register("flag_of_malawi", () -> new FlagOfMalawiBlock());
	public static final RegistryObject<Block> FLAG_OF_MALAYSIA = REGISTRY.register("flag_of_malaysia", () -> new FlagOfMalaysiaBlock());
	public static final RegistryObject<Block> FLAG_OF_MALAYSIA_CIVIL = REGISTRY.register("flag_of_malaysia_civil", () -> new FlagOfMalaysiaCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_MALDIVES = REGISTRY.register("flag_of_maldives", () -> new FlagOfMaldivesBlock());
	public static final RegistryObject<Block> FLAG_OF_MALI = REGISTRY.register("flag_of_mali", () -> new FlagOfMaliBlock());
	public static final RegistryObject<Block> FLAG_OF_MALTA = REGISTRY.register("flag_of_malta", () -> new FlagOfMaltaBlock());
	public static final RegistryObject<Block> FLAG_OF_MALTA_CIVIL = REGISTRY.register("flag_of_malta_civil", () -> new FlagOfMaltaCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_MARI_EL = REGISTRY.register("flag_of_mari_el", () -> new FlagOfMariElBlock());
	public static final RegistryObject<Block> FLAG_OF_MARSHALL_ISLANDS = REGISTRY.register("flag_of_marshall_islands", () -> new FlagOfMarshallIslandsBlock());
	public static final RegistryObject<Block> FLAG_OF_MARTINIQUE = REGISTRY.register("flag_of_martinique", () -> new FlagOfMartiniqueBlock());
	/**
	 * The path and the class are tied together only by this line, not by any naming rule. A
	 * mismatch between the two compiles and registers without error, so check both when adding or
	 * copying an entry.
	 */
	public static final RegistryObject<Block> FLAG_OF_MARTINIQUE_IPSEITE = REGISTRY.register("flag_of_martinique_ipseite", () -> new FlagOfMartiniqueIpseiteBlock());
	public static final RegistryObject<Block> FLAG_OF_MARTINIQUE_SNAKES = REGISTRY.register("flag_of_martinique_snakes", () -> new FlagOfMartiniqueSnakesBlock());
	public static final RegistryObject<Block> FLAG_OF_MAURITANIA = REGISTRY.register("flag_of_mauritania", () -> new FlagOfMauritaniaBlock());
	public static final RegistryObject<Block> FLAG_OF_MAURITIUS = REGISTRY.register("flag_of_mauritius", () -> new FlagOfMauritiusBlock());
	public static final RegistryObject<Block> FLAG_OF_MAURITIUS_CIVIL = REGISTRY.register("flag_of_mauritius_civil", () -> new FlagOfMauritiusCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_MAURITIUS_STATE = REGISTRY.register("flag_of_mauritius_state", () -> new FlagOfMauritiusStateBlock());
	public static final RegistryObject<Block> FLAG_OF_MAYOTTE = REGISTRY.register("flag_of_mayotte", () -> new FlagOfMayotteBlock());
	public static final RegistryObject<Block> FLAG_OF_MEXICO = REGISTRY.register("flag_of_mexico", () -> new FlagOfMexicoBlock());
	public static final RegistryObject<Block> FLAG_OF_MEXICO_NAVAL_JACK = REGISTRY.register("flag_of_mexico_naval_jack", () -> new FlagOfMexicoNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_MICRONESIA = REGISTRY.register("flag_of_micronesia", () -> new FlagOfMicronesiaBlock());
	public static final RegistryObject<Block> FLAG_OF_MIDWAY_ATOLL = REGISTRY.register("flag_of_midway_atoll", () -> new FlagOfMidwayAtollBlock());
	public static final RegistryObject<Block> FLAG_OF_MOLDOVA = REGISTRY.register("flag_of_moldova", () -> new FlagOfMoldovaBlock());
	public static final RegistryObject<Block> FLAG_OF_MOLDOVA_CIVIL = REGISTRY.register("flag_of_moldova_civil", () -> new FlagOfMoldovaCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_MONACO = REGISTRY.register("flag_of_monaco", () -> new FlagOfMonacoBlock());
	public static final RegistryObject<Block> FLAG_OF_MONACO_CIVIL = REGISTRY.register("flag_of_monaco_civil", () -> new FlagOfMonacoCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_MONACO_STATE = REGISTRY.register("flag_of_monaco_state", () -> new FlagOfMonacoStateBlock());
	public static final RegistryObject<Block> FLAG_OF_MONGOLIA = REGISTRY.register("flag_of_mongolia", () -> new FlagOfMongoliaBlock());
	public static final RegistryObject<Block> FLAG_OF_MONTENEGRO = REGISTRY.register("flag_of_montenegro", () -> new FlagOfMontenegroBlock());
	public static final RegistryObject<Block> FLAG_OF_MONTENEGRO_NAVAL_JACK = REGISTRY.register("flag_of_montenegro_naval_jack", () -> new FlagOfMontenegroNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_MONTSERRAT = REGISTRY.register("flag_of_montserrat", () -> new FlagOfMontserratBlock());
	public static final RegistryObject<Block> FLAG_OF_MORDOVIA = REGISTRY.register("flag_of_mordovia", () -> new FlagOfMordoviaBlock());
	public static final RegistryObject<Block> FLAG_OF_MOROCCO = REGISTRY.register("flag_of_morocco", () -> new FlagOfMoroccoBlock());
	public static final RegistryObject<Block> FLAG_OF_MOROCCO_CIVIL = REGISTRY.register("flag_of_morocco_civil", () -> new FlagOfMoroccoCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_MOROCCO_NAVAL_JACK = REGISTRY.register("flag_of_morocco_naval_jack", () -> new FlagOfMoroccoNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_MOZAMBIQUE = REGISTRY.register("flag_of_mozambique", () -> new FlagOfMozambiqueBlock());
	public static final RegistryObject<Block> FLAG_OF_MYANMAR = REGISTRY.register("flag_of_myanmar", () -> new FlagOfMyanmarBlock());
	public static final RegistryObject<Block> FLAG_OF_NAKHCHIVAN = REGISTRY.register("flag_of_nakhchivan", () -> new FlagOfNakhchivanBlock());
	/**
	 * Field names, paths and classes are kept in step by hand. Copying a neighbouring line and
	 * forgetting to change the class registers a second block of the old type under the new path.
	 */
	public static final RegistryObject<Block> FLAG_OF_NAKHCHIVAN_VAR = REGISTRY.register("flag_of_nakhchivan_var", () -> new FlagOfNakhchivanVarBlock());
	public static final RegistryObject<Block> FLAG_OF_NAMIBIA = REGISTRY.register("flag_of_namibia", () -> new FlagOfNamibiaBlock());
	public static final RegistryObject<Block> FLAG_OF_NAURU = REGISTRY.register("flag_of_nauru", () -> new FlagOfNauruBlock());
	public static final RegistryObject<Block> FLAG_OF_NAVASSA_ISLAND = REGISTRY.register("flag_of_navassa_island", () -> new FlagOfNavassaIslandBlock());
	public static final RegistryObject<Block> FLAG_OF_NEPAL = REGISTRY.register("flag_of_nepal", () -> new FlagOfNepalBlock());
	public static final RegistryObject<Block> FLAG_OF_NETHERLANDS = REGISTRY.register("flag_of_netherlands", () -> new FlagOfNetherlandsBlock());
	public static final RegistryObject<Block> FLAG_OF_NETHERLANDS_NAVAL_JACK = REGISTRY.register("flag_of_netherlands_naval_jack", () -> new FlagOfNetherlandsNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_CALEDONIA = REGISTRY.register("flag_of_new_caledonia", () -> new FlagOfNewCaledoniaBlock());
	/**
	 * The New Zealand variants that follow are six unrelated registry entries. Each needs its own
	 * model, texture and language entry, because nothing is shared through the common prefix.
	 */
	public static final RegistryObject<Block> FLAG_OF_NEW_ZEALAND = REGISTRY.register("flag_of_new_zealand", () -> new FlagOfNewZealandBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_ZEALAND_CIVIL = REGISTRY.register("flag_of_new_zealand_civil", () -> new FlagOfNewZealandCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_ZEALAND_NAVAL = REGISTRY.register("flag_of_new_zealand_naval", () -> new FlagOfNewZealandNavalBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_ZEALAND_AIR_FORCE = REGISTRY.register("flag_of_new_zealand_air_force", () -> new FlagOfNewZealandAirForceBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_ZEALAND_CIVIL_AIR = REGISTRY.register("flag_of_new_zealand_civil_air", () -> new FlagOfNewZealandCivilAirBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_ZEALAND_MAORI = REGISTRY.register("flag_of_new_zealand_maori", () -> new FlagOfNewZealandMaoriBlock());
	public static final RegistryObject<Block> FLAG_OF_NICARAGUA = REGISTRY.register("flag_of_nicaragua", () -> new FlagOfNicaraguaBlock());
	public static final RegistryObject<Block> FLAG_OF_NIGER = REGISTRY.register("flag_of_niger", () -> new FlagOfNigerBlock());
	public static final RegistryObject<Block> FLAG_OF_NIGERIA = REGISTRY.register("flag_of_nigeria", () -> new FlagOfNigeriaBlock());
	public static final RegistryObject<Block> FLAG_OF_NIGERIA_CIVIL = REGISTRY.register("flag_of_nigeria_civil", () -> new FlagOfNigeriaCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_NIGERIA_STATE = REGISTRY.register("flag_of_nigeria_state", () -> new FlagOfNigeriaStateBlock());
	/**
	 * Paths are matched whole, so "flag_of_nigeria_state_ensign" and "flag_of_nigeria_state" are
	 * separate blocks that share nothing.
	 */
	public static final RegistryObject<Block> FLAG_OF_NIGERIA_STATE_ENSIGN = REGISTRY.register("flag_of_nigeria_state_ensign", () -> new FlagOfNigeriaStateEnsignBlock());
	public static final RegistryObject<Block> FLAG_OF_NIUE = REGISTRY.register("flag_of_niue", () -> new FlagOfNiueBlock());
	public static final RegistryObject<Block> FLAG_OF_NORFOLK_ISLAND = REGISTRY.register("flag_of_norfolk_island", () -> new FlagOfNorfolkIslandBlock());
	public static final RegistryObject<Block> FLAG_OF_NORTH_MACEDONIA = REGISTRY.register("flag_of_north_macedonia", () -> new FlagOfNorthMacedoniaBlock());
	public static final RegistryObject<Block> FLAG_OF_NORTHERN_CYPRUS = REGISTRY.register("flag_of_northern_cyprus", () -> new FlagOfNorthernCyprusBlock());
	public static final RegistryObject<Block> FLAG_OF_NORTHERN_IRELAND = REGISTRY.register("flag_of_northern_ireland", () -> new FlagOfNorthernIrelandBlock());
	/**
	 * Saved worlds map blocks by name, so reordering these lines is harmless. Only renaming or
	 * removing a path loses blocks already placed. Every field is typed RegistryObject<Block>, so
	 * code that needs methods of a specific flag class must cast the result of get().
	 */
	public static final RegistryObject<Block> FLAG_OF_NORTHERN_IRELAND_ULSTER_BANNER = REGISTRY.register("flag_of_northern_ireland_ulster_banner", () -> new FlagOfNorthernIrelandUlsterBannerBlock());
}
