package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.FlagOfCroatiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCubaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCubaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCuracaoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCyprusBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCzechiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDagestanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDarfurBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDenmarkBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDenmarkWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDjiboutiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDominicaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDominicanRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDominicanRepublicCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEastTurkestanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEcuadorBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEgyptBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfElSalvadorBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfElSalvadorCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEnglandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEquatorialGuineaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEquatorialGuineaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEritreaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEstoniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEstoniaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEstoniaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEswatiniBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEthiopiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEthiopiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFalklandIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFalklandIslandsCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFaroeIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFijiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFijiCivilAirBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFijiCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFijiNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFijiStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFinlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFinlandStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFranceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFranceVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrenchGuianaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrenchGuianaVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrenchPolynesiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrenchSouthernAndAntarcticLandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrenchSouthernAndAntarcticLandsVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGabonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGagauziaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGagauziaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGaliciaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGaliciaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGeorgiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGermanyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGermanyStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGhanaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGhanaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGibraltarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGibraltarCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGibraltarStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreeceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreeceNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreenlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGrenadaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGrenadaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuadeloupeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuadeloupeVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuamBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuatemalaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuatemalaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuernseyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuernseyCivilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every block of this mod as a deferred entry. Nothing here creates a block when the class
 * loads. Each constructor reference runs only once this register has been attached to the mod
 * event bus and Forge fires the block registry event. If that attach step is skipped, none of
 * these blocks exist in the game.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * Must stay the first field, because static fields initialize in text order and every entry
	 * below calls register on it. The namespace string is joined to each id below, so
	 * "flag_of_cuba" becomes flags_that_represent:flag_of_cuba. It also names the asset folder in
	 * which the game looks for blockstates, models and lang keys.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * Each string is the block's permanent id and must be lowercase letters, digits and
	 * underscores, as resource locations require. Registering the same string twice in this
	 * register throws IllegalArgumentException at class load. Renaming one makes blocks of that
	 * kind in existing saves unresolvable, because saves store blocks by id, not by field or
	 * class. The blockstate and model files must carry the same string as their file name, or the
	 * block shows the missing-model texture.
	 */
	public static final RegistryObject<Block> FLAG_OF_CROATIA_CIVIL = REGISTRY.register("flag_of_croatia_civil", FlagOfCroatiaCivilBlock::new);
	/**
	 * The RegistryObject is only a handle until registration has run. Calling get() on it any
	 * earlier, for example from another static initializer, fails because no block is present yet.
	 * Code that needs the block should resolve it lazily.
	 */
	public static final RegistryObject<Block> FLAG_OF_CUBA = REGISTRY.register("flag_of_cuba", FlagOfCubaBlock::new);
	/**
	 * The constructor reference acts as a supplier, so every call yields a new block instance.
	 * That matters because one Block instance may be registered under only one id, and a shared
	 * instance returned for two ids would be rejected.
	 */
	public static final RegistryObject<Block> FLAG_OF_CUBA_NAVAL_JACK = REGISTRY.register("flag_of_cuba_naval_jack", FlagOfCubaNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CURACAO = REGISTRY.register("flag_of_curacao", FlagOfCuracaoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CYPRUS = REGISTRY.register("flag_of_cyprus", FlagOfCyprusBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CZECHIA = REGISTRY.register("flag_of_czechia", FlagOfCzechiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DAGESTAN = REGISTRY.register("flag_of_dagestan", FlagOfDagestanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DARFUR = REGISTRY.register("flag_of_darfur", FlagOfDarfurBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DENMARK = REGISTRY.register("flag_of_denmark", FlagOfDenmarkBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DENMARK_WAR = REGISTRY.register("flag_of_denmark_war", FlagOfDenmarkWarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DJIBOUTI = REGISTRY.register("flag_of_djibouti", FlagOfDjiboutiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DOMINICA = REGISTRY.register("flag_of_dominica", FlagOfDominicaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DOMINICAN_REPUBLIC = REGISTRY.register("flag_of_dominican_republic", FlagOfDominicanRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DOMINICAN_REPUBLIC_CIVIL = REGISTRY.register("flag_of_dominican_republic_civil", FlagOfDominicanRepublicCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EAST_TURKESTAN = REGISTRY.register("flag_of_east_turkestan", FlagOfEastTurkestanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ECUADOR = REGISTRY.register("flag_of_ecuador", FlagOfEcuadorBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EGYPT = REGISTRY.register("flag_of_egypt", FlagOfEgyptBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EL_SALVADOR = REGISTRY.register("flag_of_el_salvador", FlagOfElSalvadorBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EL_SALVADOR_CIVIL = REGISTRY.register("flag_of_el_salvador_civil", FlagOfElSalvadorCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ENGLAND = REGISTRY.register("flag_of_england", FlagOfEnglandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EQUATORIAL_GUINEA = REGISTRY.register("flag_of_equatorial_guinea", FlagOfEquatorialGuineaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EQUATORIAL_GUINEA_CIVIL = REGISTRY.register("flag_of_equatorial_guinea_civil", FlagOfEquatorialGuineaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ERITREA = REGISTRY.register("flag_of_eritrea", FlagOfEritreaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ESTONIA = REGISTRY.register("flag_of_estonia", FlagOfEstoniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ESTONIA_NAVAL = REGISTRY.register("flag_of_estonia_naval", FlagOfEstoniaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ESTONIA_NAVAL_JACK = REGISTRY.register("flag_of_estonia_naval_jack", FlagOfEstoniaNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ESWATINI = REGISTRY.register("flag_of_eswatini", FlagOfEswatiniBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ETHIOPIA = REGISTRY.register("flag_of_ethiopia", FlagOfEthiopiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ETHIOPIA_CIVIL = REGISTRY.register("flag_of_ethiopia_civil", FlagOfEthiopiaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FALKLAND_ISLANDS = REGISTRY.register("flag_of_falkland_islands", FlagOfFalklandIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FALKLAND_ISLANDS_CIVIL = REGISTRY.register("flag_of_falkland_islands_civil", FlagOfFalklandIslandsCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FAROE_ISLANDS = REGISTRY.register("flag_of_faroe_islands", FlagOfFaroeIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FIJI = REGISTRY.register("flag_of_fiji", FlagOfFijiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FIJI_CIVIL = REGISTRY.register("flag_of_fiji_civil", FlagOfFijiCivilBlock::new);
	/**
	 * Fields need not follow alphabetical order. Their order only sets the order in which the
	 * suppliers run during the registry event. Ids, not positions, are what other code and saved
	 * worlds refer to.
	 */
	public static final RegistryObject<Block> FLAG_OF_FIJI_STATE = REGISTRY.register("flag_of_fiji_state", FlagOfFijiStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FIJI_NAVAL = REGISTRY.register("flag_of_fiji_naval", FlagOfFijiNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FIJI_CIVIL_AIR = REGISTRY.register("flag_of_fiji_civil_air", FlagOfFijiCivilAirBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FINLAND = REGISTRY.register("flag_of_finland", FlagOfFinlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FINLAND_STATE = REGISTRY.register("flag_of_finland_state", FlagOfFinlandStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FRANCE = REGISTRY.register("flag_of_france", FlagOfFranceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FRANCE_VAR = REGISTRY.register("flag_of_france_var", FlagOfFranceVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FRENCH_GUIANA = REGISTRY.register("flag_of_french_guiana", FlagOfFrenchGuianaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FRENCH_GUIANA_VAR = REGISTRY.register("flag_of_french_guiana_var", FlagOfFrenchGuianaVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FRENCH_POLYNESIA = REGISTRY.register("flag_of_french_polynesia", FlagOfFrenchPolynesiaBlock::new);
	/**
	 * Long ids are allowed. The field name and the id string must still be kept in step by hand,
	 * since nothing here checks that they agree.
	 */
	public static final RegistryObject<Block> FLAG_OF_FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS = REGISTRY.register("flag_of_french_southern_and_antarctic_lands", FlagOfFrenchSouthernAndAntarcticLandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS_VAR = REGISTRY.register("flag_of_french_southern_and_antarctic_lands_var", FlagOfFrenchSouthernAndAntarcticLandsVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GABON = REGISTRY.register("flag_of_gabon", FlagOfGabonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GAGAUZIA = REGISTRY.register("flag_of_gagauzia", FlagOfGagauziaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GAGAUZIA_CIVIL = REGISTRY.register("flag_of_gagauzia_civil", FlagOfGagauziaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GALICIA = REGISTRY.register("flag_of_galicia", FlagOfGaliciaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GALICIA_CIVIL = REGISTRY.register("flag_of_galicia_civil", FlagOfGaliciaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GEORGIA = REGISTRY.register("flag_of_georgia", FlagOfGeorgiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GERMANY = REGISTRY.register("flag_of_germany", FlagOfGermanyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GERMANY_STATE = REGISTRY.register("flag_of_germany_state", FlagOfGermanyStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GHANA = REGISTRY.register("flag_of_ghana", FlagOfGhanaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GHANA_CIVIL = REGISTRY.register("flag_of_ghana_civil", FlagOfGhanaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GIBRALTAR = REGISTRY.register("flag_of_gibraltar", FlagOfGibraltarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GIBRALTAR_CIVIL = REGISTRY.register("flag_of_gibraltar_civil", FlagOfGibraltarCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GIBRALTAR_STATE = REGISTRY.register("flag_of_gibraltar_state", FlagOfGibraltarStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GREECE = REGISTRY.register("flag_of_greece", FlagOfGreeceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GREECE_NAVAL_JACK = REGISTRY.register("flag_of_greece_naval_jack", FlagOfGreeceNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GREENLAND = REGISTRY.register("flag_of_greenland", FlagOfGreenlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GRENADA = REGISTRY.register("flag_of_grenada", FlagOfGrenadaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GRENADA_CIVIL = REGISTRY.register("flag_of_grenada_civil", FlagOfGrenadaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GUADELOUPE = REGISTRY.register("flag_of_guadeloupe", FlagOfGuadeloupeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GUADELOUPE_VAR = REGISTRY.register("flag_of_guadeloupe_var", FlagOfGuadeloupeVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GUAM = REGISTRY.register("flag_of_guam", FlagOfGuamBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GUATEMALA = REGISTRY.register("flag_of_guatemala", FlagOfGuatemalaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GUATEMALA_CIVIL = REGISTRY.register("flag_of_guatemala_civil", FlagOfGuatemalaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GUERNSEY = REGISTRY.register("flag_of_guernsey", FlagOfGuernseyBlock::new);
	/**
	 * A new flag needs an entry here with a unique id, plus matching assets under the namespace
	 * above. An item is not created by this register, so a placeable form must be registered
	 * elsewhere under the same id to appear in inventories.
	 */
	public static final RegistryObject<Block> FLAG_OF_GUERNSEY_CIVIL = REGISTRY.register("flag_of_guernsey_civil", FlagOfGuernseyCivilBlock::new);
}
