package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.FlagOfBelarusBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelarusOppositionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelarusOppositionVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelgiumBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelgiumCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelizeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBeninBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBermudaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBermudaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBhutanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBhutanVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBoliviaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBoliviaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBoliviaWiphalaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBonaireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBosniaAndHerzegovinaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBotswanaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBougainvilleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrazilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrazilNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBritishAntarcticTerritoryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBritishIndianOceanTerritoryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBritishVirginIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBritishVirginIslandsCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrittanyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBruneiDarussalamBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBulgariaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBurkinaFasoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBurundiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBuryatiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCaboVerdeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCambodiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCameroonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCanadaAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCanadaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCanadaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCanaryIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCanaryIslandsCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCataloniaEsteladaBlueBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCataloniaEsteladaGreenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCataloniaEsteladaRedBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCataloniaSenyeraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCaymanIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCaymanIslandsCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCentralAfricanRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChadBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChathamIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChechnyaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChileBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChileNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaPRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaPRWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaRepublicNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChristmasIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChuvashiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCocosKeelingIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfColombiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfColombiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfComorosBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCongoBrazzavilleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCongoKinshashaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCookIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCornwallBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCorsicaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCostaRicaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCostaRicaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCrimeaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCroatiaBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every flag block this mod adds, as deferred entries under one namespace. Nothing here
 * builds a block when the class loads. Each field only records a name and a constructor, and Forge
 * builds the block when the block registry event runs. That happens only once REGISTRY has been
 * registered on the mod event bus. Any other class that needs a flag block must go through these
 * RegistryObject fields rather than constructing its own instance, or the game would see two
 * objects for one ID.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * Static fields initialize from top to bottom, so this line must stay above every register
	 * call below. Moved lower, the calls would run against a null REGISTRY and throw while the
	 * class initializes. The namespace string is the first half of every block ID. Blockstate,
	 * model, texture and lang lookups use it, so it has to match the mod's asset folder and the
	 * mod id used elsewhere.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	// Blocks
	public static final RegistryObject<Block> FLAG_OF_BELARUS = REGISTRY.register("flag_of_belarus", FlagOfBelarusBlock::new);
	/**
	 * Each line follows one pattern: a lowercase path, which becomes the ID
	 * "flags_that_represent:<path>", and a constructor reference used as the supplier. The
	 * supplier is not called until registration, so block properties are read late, not at class
	 * load. Calling get() on any of these fields before the block registry event has run throws
	 * instead of returning null. Because of that, items, creative tabs and renderers have to fetch
	 * the block lazily.
	 */
	public static final RegistryObject<Block> FLAG_OF_BELARUS_OPPOSITION = REGISTRY.register("flag_of_belarus_opposition", FlagOfBelarusOppositionBlock::new);
	/**
	 * Paths may use only lowercase letters, digits, underscore, dash, dot and slash. An uppercase
	 * letter or a space makes the ResourceLocation throw when this line runs, so the whole class
	 * fails to load.
	 */
	public static final RegistryObject<Block> FLAG_OF_BELARUS_OPPOSITION_VAR = REGISTRY.register("flag_of_belarus_opposition_var", FlagOfBelarusOppositionVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BELGIUM = REGISTRY.register("flag_of_belgium", FlagOfBelgiumBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BELGIUM_CIVIL = REGISTRY.register("flag_of_belgium_civil", FlagOfBelgiumCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BELIZE = REGISTRY.register("flag_of_belize", FlagOfBelizeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BENIN = REGISTRY.register("flag_of_benin", FlagOfBeninBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BERMUDA = REGISTRY.register("flag_of_bermuda", FlagOfBermudaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BERMUDA_STATE = REGISTRY.register("flag_of_bermuda_state", FlagOfBermudaStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BHUTAN = REGISTRY.register("flag_of_bhutan", FlagOfBhutanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BHUTAN_VAR = REGISTRY.register("flag_of_bhutan_var", FlagOfBhutanVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BOLIVIA = REGISTRY.register("flag_of_bolivia", FlagOfBoliviaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BOLIVIA_CIVIL = REGISTRY.register("flag_of_bolivia_civil", FlagOfBoliviaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BOLIVIA_WIPHALA = REGISTRY.register("flag_of_bolivia_wiphala", FlagOfBoliviaWiphalaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BONAIRE = REGISTRY.register("flag_of_bonaire", FlagOfBonaireBlock::new);
	/**
	 * Only the quoted path is saved with the world and matched against asset files. The Java field
	 * name can be renamed freely, but editing the path string gives the block a new ID. Blocks
	 * already placed under the old ID then no longer map to anything in existing saves, and their
	 * models and lang entries must move with it.
	 */
	public static final RegistryObject<Block> FLAG_OF_BOSNIA_AND_HERZEGOVINA = REGISTRY.register("flag_of_bosnia_and_herzegovina", FlagOfBosniaAndHerzegovinaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BOTSWANA = REGISTRY.register("flag_of_botswana", FlagOfBotswanaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BOUGAINVILLE = REGISTRY.register("flag_of_bougainville", FlagOfBougainvilleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRAZIL = REGISTRY.register("flag_of_brazil", FlagOfBrazilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRAZIL_NAVAL_JACK = REGISTRY.register("flag_of_brazil_naval_jack", FlagOfBrazilNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRITISH_ANTARCTIC_TERRITORY = REGISTRY.register("flag_of_british_antarctic_territory", FlagOfBritishAntarcticTerritoryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRITISH_INDIAN_OCEAN_TERRITORY = REGISTRY.register("flag_of_british_indian_ocean_territory", FlagOfBritishIndianOceanTerritoryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRITISH_VIRGIN_ISLANDS = REGISTRY.register("flag_of_british_virgin_islands", FlagOfBritishVirginIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRITISH_VIRGIN_ISLANDS_CIVIL = REGISTRY.register("flag_of_british_virgin_islands_civil", FlagOfBritishVirginIslandsCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRITTANY = REGISTRY.register("flag_of_brittany", FlagOfBrittanyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRUNEI_DARUSSALAM = REGISTRY.register("flag_of_brunei_darussalam", FlagOfBruneiDarussalamBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BULGARIA = REGISTRY.register("flag_of_bulgaria", FlagOfBulgariaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BURKINA_FASO = REGISTRY.register("flag_of_burkina_faso", FlagOfBurkinaFasoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BURUNDI = REGISTRY.register("flag_of_burundi", FlagOfBurundiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BURYATIA = REGISTRY.register("flag_of_buryatia", FlagOfBuryatiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CABO_VERDE = REGISTRY.register("flag_of_cabo_verde", FlagOfCaboVerdeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CAMBODIA = REGISTRY.register("flag_of_cambodia", FlagOfCambodiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CAMEROON = REGISTRY.register("flag_of_cameroon", FlagOfCameroonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CANADA = REGISTRY.register("flag_of_canada", FlagOfCanadaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CANADA_NAVAL = REGISTRY.register("flag_of_canada_naval", FlagOfCanadaNavalBlock::new);
	/**
	 * Entries are queued in the order these fields initialize, not in the order of the imports.
	 * Reordering lines changes only that queue order. It does not change any block's ID.
	 */
	public static final RegistryObject<Block> FLAG_OF_CANADA_AIR_FORCE = REGISTRY.register("flag_of_canada_air_force", FlagOfCanadaAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CANARY_ISLANDS = REGISTRY.register("flag_of_canary_islands", FlagOfCanaryIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CANARY_ISLANDS_CIVIL = REGISTRY.register("flag_of_canary_islands_civil", FlagOfCanaryIslandsCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CATALONIA_ESTELADA_BLUE = REGISTRY.register("flag_of_catalonia_estelada_blue", FlagOfCataloniaEsteladaBlueBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CATALONIA_ESTELADA_GREEN = REGISTRY.register("flag_of_catalonia_estelada_green", FlagOfCataloniaEsteladaGreenBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CATALONIA_ESTELADA_RED = REGISTRY.register("flag_of_catalonia_estelada_red", FlagOfCataloniaEsteladaRedBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CATALONIA_SENYERA = REGISTRY.register("flag_of_catalonia_senyera", FlagOfCataloniaSenyeraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CAYMAN_ISLANDS = REGISTRY.register("flag_of_cayman_islands", FlagOfCaymanIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CAYMAN_ISLANDS_CIVIL = REGISTRY.register("flag_of_cayman_islands_civil", FlagOfCaymanIslandsCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CENTRAL_AFRICAN_REPUBLIC = REGISTRY.register("flag_of_central_african_republic", FlagOfCentralAfricanRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHAD = REGISTRY.register("flag_of_chad", FlagOfChadBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHATHAM_ISLANDS = REGISTRY.register("flag_of_chatham_islands", FlagOfChathamIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHECHNYA = REGISTRY.register("flag_of_chechnya", FlagOfChechnyaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHILE = REGISTRY.register("flag_of_chile", FlagOfChileBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHILE_NAVAL_JACK = REGISTRY.register("flag_of_chile_naval_jack", FlagOfChileNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINA_PR = REGISTRY.register("flag_of_china_pr", FlagOfChinaPRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINA_PR_WAR = REGISTRY.register("flag_of_china_pr_war", FlagOfChinaPRWarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINA_REPUBLIC = REGISTRY.register("flag_of_china_republic", FlagOfChinaRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINA_REPUBLIC_NAVAL_JACK = REGISTRY.register("flag_of_china_republic_naval_jack", FlagOfChinaRepublicNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINLAND = REGISTRY.register("flag_of_chinland", FlagOfChinlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHRISTMAS_ISLAND = REGISTRY.register("flag_of_christmas_island", FlagOfChristmasIslandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHUVASHIA = REGISTRY.register("flag_of_chuvashia", FlagOfChuvashiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COCOS_KEELING_ISLANDS = REGISTRY.register("flag_of_cocos_keeling_islands", FlagOfCocosKeelingIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COLOMBIA = REGISTRY.register("flag_of_colombia", FlagOfColombiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COLOMBIA_CIVIL = REGISTRY.register("flag_of_colombia_civil", FlagOfColombiaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COMOROS = REGISTRY.register("flag_of_comoros", FlagOfComorosBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CONGO_BRAZZAVILLE = REGISTRY.register("flag_of_congo_brazzaville", FlagOfCongoBrazzavilleBlock::new);
	/**
	 * This path is the block's saved ID and the name of its blockstate, model and lang files,
	 * exactly as spelled. Changing any letter here means renaming those files to match and losing
	 * the mapping for blocks already placed in existing worlds.
	 */
	public static final RegistryObject<Block> FLAG_OF_CONGO_KINSHASHA = REGISTRY.register("flag_of_congo_kinshasha", FlagOfCongoKinshashaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COOK_ISLANDS = REGISTRY.register("flag_of_cook_islands", FlagOfCookIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CORNWALL = REGISTRY.register("flag_of_cornwall", FlagOfCornwallBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CORSICA = REGISTRY.register("flag_of_corsica", FlagOfCorsicaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COSTA_RICA = REGISTRY.register("flag_of_costa_rica", FlagOfCostaRicaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COSTA_RICA_CIVIL = REGISTRY.register("flag_of_costa_rica_civil", FlagOfCostaRicaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CRIMEA = REGISTRY.register("flag_of_crimea", FlagOfCrimeaBlock::new);
	/**
	 * To add a flag, import its block class and add one field here with a path not used by any
	 * other entry. Registering the same path twice in this DeferredRegister throws, so a copied
	 * line with an unchanged path stops the mod from loading. The new path also needs its own
	 * blockstate, model and lang entries under the namespace above, or the block shows as missing
	 * in game.
	 */
	public static final RegistryObject<Block> FLAG_OF_CROATIA = REGISTRY.register("flag_of_croatia", FlagOfCroatiaBlock::new);
}
