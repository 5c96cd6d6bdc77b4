package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.FlagOfAlicanteBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlytusCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAssyriansBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBadalonaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBerbersBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBilbaoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBohemiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrnoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCeskeBudejoviceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCzechSilesiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGdanskBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreaterPolandVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHamburgVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHesseBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHispanicPeopleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHispanicPeopleVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHradecKraloveBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKashubiansBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKaunasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKaunasCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKladnoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKlaipedaCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKrakowBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLesserPolandVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLiberecBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLodzBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLodzVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLowerSaxonyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLowerSaxonyVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLowerSilesianVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMarijampoleCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMasovianVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMecklenburgVorpommernBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMecklenburgVorpommernVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoraviaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthRhineWestphaliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOlomoucBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOstravaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPanevezysCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPardubiceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPlzenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPodkarpackieVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPomeranianVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPoznanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPragueBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRhinelandPalatinateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRohingyaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomagnolsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomaniPeopleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaarlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSamiPeopleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaxonyAnhaltBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaxonyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSchleswigHolsteinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSiauliaiCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSilesianVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSilesianVoivodeshipVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSorbsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthSeaIslandersBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTaurageCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTelsiaiCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfThuringiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUpperSilesiansBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUstiNadLabemBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUtenaCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVilniusBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVilniusCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWarsawBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWroclawBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZlinBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Registers the flag blocks with the block registry, one registry object per flag.
public class FlagsThatRepresentModBlocks {
	/**
	 * The second argument is the namespace for every name registered below, so each block's full
	 * id is "flags_that_represent:<name>", for example "flags_that_represent:flag_of_hesse". It
	 * has to match the mod id that the asset and data folders are keyed by. This field must stay
	 * declared above every register call, because static initializers run in source order and a
	 * lower position would leave REGISTRY null when those calls run.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * Each register call stores a constructor reference, not a block, so the FlagOf...Block
	 * constructor runs only when the block registry event fires. That happens only after REGISTRY
	 * has been attached to the mod event bus. Calling get() on any of these fields before that
	 * point throws, so read blocks through them only once registries are populated.
	 */
	public static final RegistryObject<Block> FLAG_OF_HAMBURG_VAR = REGISTRY.register("flag_of_hamburg_var", FlagOfHamburgVarBlock::new);
	/**
	 * The string is the saved id, while the Java field name is only a code handle. Renaming a
	 * field leaves worlds and resources untouched. Changing the string means blocks already placed
	 * under the old id no longer resolve in existing worlds. Blockstate, model, loot table and
	 * lang entries keyed by the old name also stop matching.
	 */
	public static final RegistryObject<Block> FLAG_OF_HESSE = REGISTRY.register("flag_of_hesse", FlagOfHesseBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LOWER_SAXONY = REGISTRY.register("flag_of_lower_saxony", FlagOfLowerSaxonyBlock::new);
	/**
	 * A "_var" entry is a separate block with its own id and its own class, and it shares nothing
	 * with the entry above it through this registration. Removing the base entry leaves it
	 * registered on its own.
	 */
	public static final RegistryObject<Block> FLAG_OF_LOWER_SAXONY_VAR = REGISTRY.register("flag_of_lower_saxony_var", FlagOfLowerSaxonyVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MECKLENBURG_VORPOMMERN = REGISTRY.register("flag_of_mecklenburg_vorpommern", FlagOfMecklenburgVorpommernBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MECKLENBURG_VORPOMMERN_VAR = REGISTRY.register("flag_of_mecklenburg_vorpommern_var", FlagOfMecklenburgVorpommernVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORTH_RHINE_WESTPHALIA = REGISTRY.register("flag_of_north_rhine_westphalia", FlagOfNorthRhineWestphaliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RHINELAND_PALATINATE = REGISTRY.register("flag_of_rhineland_palatinate", FlagOfRhinelandPalatinateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAARLAND = REGISTRY.register("flag_of_saarland", FlagOfSaarlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAXONY = REGISTRY.register("flag_of_saxony", FlagOfSaxonyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAXONY_ANHALT = REGISTRY.register("flag_of_saxony_anhalt", FlagOfSaxonyAnhaltBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SCHLESWIG_HOLSTEIN = REGISTRY.register("flag_of_schleswig_holstein", FlagOfSchleswigHolsteinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THURINGIA = REGISTRY.register("flag_of_thuringia", FlagOfThuringiaBlock::new);
	/**
	 * Names must be unique within this register, and a duplicate string fails at startup rather
	 * than replacing the earlier entry. Check for a clash before adding a flag whose name is close
	 * to an existing one. Registry names are also limited to lowercase letters, digits and a few
	 * separators, which is why accented place names are written here in plain ASCII.
	 */
	public static final RegistryObject<Block> FLAG_OF_GDANSK = REGISTRY.register("flag_of_gdansk", FlagOfGdanskBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GREATER_POLAND_VOIVODESHIP = REGISTRY.register("flag_of_greater_poland_voivodeship", FlagOfGreaterPolandVoivodeshipBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KRAKOW = REGISTRY.register("flag_of_krakow", FlagOfKrakowBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LESSER_POLAND_VOIVODESHIP = REGISTRY.register("flag_of_lesser_poland_voivodeship", FlagOfLesserPolandVoivodeshipBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LODZ = REGISTRY.register("flag_of_lodz", FlagOfLodzBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LODZ_VOIVODESHIP = REGISTRY.register("flag_of_lodz_voivodeship", FlagOfLodzVoivodeshipBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LOWER_SILESIAN_VOIVODESHIP = REGISTRY.register("flag_of_lower_silesian_voivodeship", FlagOfLowerSilesianVoivodeshipBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MASOVIAN_VOIVODESHIP = REGISTRY.register("flag_of_masovian_voivodeship", FlagOfMasovianVoivodeshipBlock::new);
	public static final RegistryObject<Block> FLAG_OF_POMERANIAN_VOIVODESHIP = REGISTRY.register("flag_of_pomeranian_voivodeship", FlagOfPomeranianVoivodeshipBlock::new);
	public static final RegistryObject<Block> FLAG_OF_POZNAN = REGISTRY.register("flag_of_poznan", FlagOfPoznanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SILESIAN_VOIVODESHIP = REGISTRY.register("flag_of_silesian_voivodeship", FlagOfSilesianVoivodeshipBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SILESIAN_VOIVODESHIP_VAR = REGISTRY.register("flag_of_silesian_voivodeship_var", FlagOfSilesianVoivodeshipVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PODKARPACKIE_VOIVODESHIP = REGISTRY.register("flag_of_podkarpackie_voivodeship", FlagOfPodkarpackieVoivodeshipBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WARSAW = REGISTRY.register("flag_of_warsaw", FlagOfWarsawBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WROCLAW = REGISTRY.register("flag_of_wroclaw", FlagOfWroclawBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BOHEMIA = REGISTRY.register("flag_of_bohemia", FlagOfBohemiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRNO = REGISTRY.register("flag_of_brno", FlagOfBrnoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CESKE_BUDEJOVICE = REGISTRY.register("flag_of_ceske_budejovice", FlagOfCeskeBudejoviceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CZECH_SILESIA = REGISTRY.register("flag_of_czech_silesia", FlagOfCzechSilesiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HRADEC_KRALOVE = REGISTRY.register("flag_of_hradec_kralove", FlagOfHradecKraloveBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KLADNO = REGISTRY.register("flag_of_kladno", FlagOfKladnoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LIBEREC = REGISTRY.register("flag_of_liberec", FlagOfLiberecBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MORAVIA = REGISTRY.register("flag_of_moravia", FlagOfMoraviaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OLOMOUC = REGISTRY.register("flag_of_olomouc", FlagOfOlomoucBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OSTRAVA = REGISTRY.register("flag_of_ostrava", FlagOfOstravaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PARDUBICE = REGISTRY.register("flag_of_pardubice", FlagOfPardubiceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PLZEN = REGISTRY.register("flag_of_plzen", FlagOfPlzenBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PRAGUE = REGISTRY.register("flag_of_prague", FlagOfPragueBlock::new);
	public static final RegistryObject<Block> FLAG_OF_USTI_NAD_LABEM = REGISTRY.register("flag_of_usti_nad_labem", FlagOfUstiNadLabemBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ZLIN = REGISTRY.register("flag_of_zlin", FlagOfZlinBlock::new);
	/**
	 * Every entry follows the same pattern as the lines above, with a snake_case name paired with
	 * its block class's constructor. A new flag needs its class, a line here and matching
	 * resources under the same name.
	 */
	public static final RegistryObject<Block> FLAG_OF_ALYTUS_COUNTY = REGISTRY.register("flag_of_alytus_county", FlagOfAlytusCountyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KAUNAS = REGISTRY.register("flag_of_kaunas", FlagOfKaunasBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KAUNAS_COUNTY = REGISTRY.register("flag_of_kaunas_county", FlagOfKaunasCountyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KLAIPEDA_COUNTY = REGISTRY.register("flag_of_klaipeda_county", FlagOfKlaipedaCountyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MARIJAMPOLE_COUNTY = REGISTRY.register("flag_of_marijampole_county", FlagOfMarijampoleCountyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PANEVEZYS_COUNTY = REGISTRY.register("flag_of_panevezys_county", FlagOfPanevezysCountyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SIAULIAI_COUNTY = REGISTRY.register("flag_of_siauliai_county", FlagOfSiauliaiCountyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TAURAGE_COUNTY = REGISTRY.register("flag_of_taurage_county", FlagOfTaurageCountyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TELSIAI_COUNTY = REGISTRY.register("flag_of_telsiai_county", FlagOfTelsiaiCountyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UTENA_COUNTY = REGISTRY.register("flag_of_utena_county", FlagOfUtenaCountyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VILNIUS = REGISTRY.register("flag_of_vilnius", FlagOfVilniusBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VILNIUS_COUNTY = REGISTRY.register("flag_of_vilnius_county", FlagOfVilniusCountyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ASSYRIANS = REGISTRY.register("flag_of_assyrians", FlagOfAssyriansBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BERBERS = REGISTRY.register("flag_of_berbers", FlagOfBerbersBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HISPANIC_PEOPLE = REGISTRY.register("flag_of_hispanic_people", FlagOfHispanicPeopleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HISPANIC_PEOPLE_VAR = REGISTRY.register("flag_of_hispanic_people_var", FlagOfHispanicPeopleVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KASHUBIANS = REGISTRY.register("flag_of_kashubians", FlagOfKashubiansBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROHINGYA = REGISTRY.register("flag_of_rohingya", FlagOfRohingyaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROMAGNOLS = REGISTRY.register("flag_of_romagnols", FlagOfRomagnolsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROMANI_PEOPLE = REGISTRY.register("flag_of_romani_people", FlagOfRomaniPeopleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAMI_PEOPLE = REGISTRY.register("flag_of_sami_people", FlagOfSamiPeopleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SORBS = REGISTRY.register("flag_of_sorbs", FlagOfSorbsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOUTH_SEA_ISLANDERS = REGISTRY.register("flag_of_south_sea_islanders", FlagOfSouthSeaIslandersBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UPPER_SILESIANS = REGISTRY.register("flag_of_upper_silesians", FlagOfUpperSilesiansBlock::new);
	/**
	 * Items for placing these blocks are not created by this class. Anything that wraps a block in
	 * an item has to refer to these fields, not to new block instances, so that the item and the
	 * world share one registered object.
	 */
	public static final RegistryObject<Block> FLAG_OF_ALICANTE = REGISTRY.register("flag_of_alicante", FlagOfAlicanteBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BADALONA = REGISTRY.register("flag_of_badalona", FlagOfBadalonaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BILBAO = REGISTRY.register("flag_of_bilbao", FlagOfBilbaoBlock::new);
}
