package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.FlagOfAchaemenidEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAchaemenidEmpireVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAdalSultanateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAfghanistanEmirate1929Block;
import net.mcreator.flagsthatrepresent.block.FlagOfAfsharidEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlashAutonomyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAquitaineDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustrianNetherlandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBadenGrandDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBavariaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBavariaLandshutDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBeninPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBernstadtDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBohemiaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBohemiaKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrabantDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrandenburgMargraviateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrecqhouBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrittanyDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBurgundyDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCastroDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCentralLithuaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCentrocaspianDictatorshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCourlandGovernorateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCretanStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEgyptianSultanateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEstoniaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFerraraDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFiumeFreeStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFranceFreeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFranceKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFranceKingdomVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrankfurtGrandDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFujianPeoplesGovernmentBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGaetaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGasconyDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGeorgiaKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGnieznoDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreeceKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreenUkraineBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGwyneddKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHaiti1964Block;
import net.mcreator.flagsthatrepresent.block.FlagOfHejazKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHelveticRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHolsteinDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHungaryKingdom1000Block;
import net.mcreator.flagsthatrepresent.block.FlagOfHungaryPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHungaryPeoplesRepublicOppositionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIkariaFreeStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIkariaFreeStateVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfInnerMongolianPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIrelandKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJerusalemKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKalmarUnionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKrakowGrandDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKubanPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLimburgDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLithuaniaGrandDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLivoniaGovernorateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLorraineDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLuccaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMantuaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMilanDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOntarioBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaSloveniaBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Central list of every flag block this mod adds. Each constant is a RegistryObject handle, not
 * the Block itself. The Block exists only after Forge fires the block registry event, and calling
 * get() on a handle before then fails. Code that runs earlier, such as other classes' static
 * initialisers, must not read these fields.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * The namespace passed here prefixes every id below, so "flag_of_ontario" becomes
	 * "flags_that_represent:flag_of_ontario". Models, textures, loot tables and language keys for
	 * these blocks are looked up under that same namespace, so changing this string leaves all of
	 * them unmatched. Nothing in this register takes effect until REGISTRY is attached to the mod
	 * event bus. Calling register on it after the registry event has fired throws.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * The string, not the field name, is the block's id. It must be unique within this register,
	 * because a repeated name throws at registration. It may use only lowercase letters, digits,
	 * underscores, dots, dashes and slashes. Renaming an id after worlds have been saved means
	 * blocks placed under the old id are no longer recognised on load. The constructor reference
	 * is a supplier: Forge calls it once, during the registry event, so each block is built then
	 * rather than when this class loads. A supplier must return a fresh instance each time;
	 * handing back a block that is already registered is rejected.
	 */
	public static final RegistryObject<Block> FLAG_OF_YUGOSLAVIA_SLOVENIA = REGISTRY.register("flag_of_yugoslavia_slovenia", FlagOfYugoslaviaSloveniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRECQHOU = REGISTRY.register("flag_of_brecqhou", FlagOfBrecqhouBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ONTARIO = REGISTRY.register("flag_of_ontario", FlagOfOntarioBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ACHAEMENID_EMPIRE = REGISTRY.register("flag_of_achaemenid_empire", FlagOfAchaemenidEmpireBlock::new);
	/**
	 * This variant design is its own registry entry with its own block class and id. It is not a
	 * state of the entry above, so it needs its own resource files under
	 * "flag_of_achaemenid_empire_var".
	 */
	public static final RegistryObject<Block> FLAG_OF_ACHAEMENID_EMPIRE_VAR = REGISTRY.register("flag_of_achaemenid_empire_var", FlagOfAchaemenidEmpireVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ADAL_SULTANATE = REGISTRY.register("flag_of_adal_sultanate", FlagOfAdalSultanateBlock::new);
	/**
	 * Digits are valid in ids, so year suffixes such as 1929 here, and 1000 and 1964 further down,
	 * stay part of the name. The constant name must match the id only by convention.
	 */
	public static final RegistryObject<Block> FLAG_OF_AFGHANISTAN_EMIRATE_1929 = REGISTRY.register("flag_of_afghanistan_emirate_1929", FlagOfAfghanistanEmirate1929Block::new);
	public static final RegistryObject<Block> FLAG_OF_AFSHARID_EMPIRE = REGISTRY.register("flag_of_afsharid_empire", FlagOfAfsharidEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALASH_AUTONOMY = REGISTRY.register("flag_of_alash_autonomy", FlagOfAlashAutonomyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AQUITAINE_DUCHY = REGISTRY.register("flag_of_aquitaine_duchy", FlagOfAquitaineDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRIAN_NETHERLANDS = REGISTRY.register("flag_of_austrian_netherlands", FlagOfAustrianNetherlandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BADEN_GRAND_DUCHY = REGISTRY.register("flag_of_baden_grand_duchy", FlagOfBadenGrandDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BAVARIA_DUCHY = REGISTRY.register("flag_of_bavaria_duchy", FlagOfBavariaDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BAVARIA_LANDSHUT_DUCHY = REGISTRY.register("flag_of_bavaria_landshut_duchy", FlagOfBavariaLandshutDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BENIN_PEOPLES_REPUBLIC = REGISTRY.register("flag_of_benin_peoples_republic", FlagOfBeninPeoplesRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BERNSTADT_DUCHY = REGISTRY.register("flag_of_bernstadt_duchy", FlagOfBernstadtDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BOHEMIA_DUCHY = REGISTRY.register("flag_of_bohemia_duchy", FlagOfBohemiaDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BOHEMIA_KINGDOM = REGISTRY.register("flag_of_bohemia_kingdom", FlagOfBohemiaKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRABANT_DUCHY = REGISTRY.register("flag_of_brabant_duchy", FlagOfBrabantDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRANDENBURG_MARGRAVIATE = REGISTRY.register("flag_of_brandenburg_margraviate", FlagOfBrandenburgMargraviateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRITTANY_DUCHY = REGISTRY.register("flag_of_brittany_duchy", FlagOfBrittanyDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BURGUNDY_DUCHY = REGISTRY.register("flag_of_burgundy_duchy", FlagOfBurgundyDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CASTRO_DUCHY = REGISTRY.register("flag_of_castro_duchy", FlagOfCastroDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CENTRAL_LITHUANIA = REGISTRY.register("flag_of_central_lithuania", FlagOfCentralLithuaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CENTROCASPIAN_DICTATORSHIP = REGISTRY.register("flag_of_centrocaspian_dictatorship", FlagOfCentrocaspianDictatorshipBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COURLAND_GOVERNORATE = REGISTRY.register("flag_of_courland_governorate", FlagOfCourlandGovernorateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CRETAN_STATE = REGISTRY.register("flag_of_cretan_state", FlagOfCretanStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EGYPTIAN_SULTANATE = REGISTRY.register("flag_of_egyptian_sultanate", FlagOfEgyptianSultanateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ESTONIA_DUCHY = REGISTRY.register("flag_of_estonia_duchy", FlagOfEstoniaDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FERRARA_DUCHY = REGISTRY.register("flag_of_ferrara_duchy", FlagOfFerraraDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FIUME_FREE_STATE = REGISTRY.register("flag_of_fiume_free_state", FlagOfFiumeFreeStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FRANCE_FREE = REGISTRY.register("flag_of_france_free", FlagOfFranceFreeBlock::new);
	/**
	 * Declaration order is not alphabetical here: "france_free", then "frankfurt_grand_duchy",
	 * then "france_kingdom". Blocks are resolved by id, so a field's position in this list never
	 * changes which block a name refers to.
	 */
	public static final RegistryObject<Block> FLAG_OF_FRANKFURT_GRAND_DUCHY = REGISTRY.register("flag_of_frankfurt_grand_duchy", FlagOfFrankfurtGrandDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FRANCE_KINGDOM = REGISTRY.register("flag_of_france_kingdom", FlagOfFranceKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FRANCE_KINGDOM_VAR = REGISTRY.register("flag_of_france_kingdom_var", FlagOfFranceKingdomVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FUJIAN_PEOPLES_GOVERNMENT = REGISTRY.register("flag_of_fujian_peoples_government", FlagOfFujianPeoplesGovernmentBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GAETA_DUCHY = REGISTRY.register("flag_of_gaeta_duchy", FlagOfGaetaDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GASCONY_DUCHY = REGISTRY.register("flag_of_gascony_duchy", FlagOfGasconyDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GEORGIA_KINGDOM = REGISTRY.register("flag_of_georgia_kingdom", FlagOfGeorgiaKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GNIEZNO_DUCHY = REGISTRY.register("flag_of_gniezno_duchy", FlagOfGnieznoDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GREECE_KINGDOM = REGISTRY.register("flag_of_greece_kingdom", FlagOfGreeceKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GREEN_UKRAINE = REGISTRY.register("flag_of_green_ukraine", FlagOfGreenUkraineBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GWYNEDD_KINGDOM = REGISTRY.register("flag_of_gwynedd_kingdom", FlagOfGwyneddKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HAITI_1964 = REGISTRY.register("flag_of_haiti_1964", FlagOfHaiti1964Block::new);
	public static final RegistryObject<Block> FLAG_OF_HEJAZ_KINGDOM = REGISTRY.register("flag_of_hejaz_kingdom", FlagOfHejazKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HELVETIC_REPUBLIC = REGISTRY.register("flag_of_helvetic_republic", FlagOfHelveticRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HOLSTEIN_DUCHY = REGISTRY.register("flag_of_holstein_duchy", FlagOfHolsteinDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HUNGARY_KINGDOM_1000 = REGISTRY.register("flag_of_hungary_kingdom_1000", FlagOfHungaryKingdom1000Block::new);
	public static final RegistryObject<Block> FLAG_OF_HUNGARY_PEOPLES_REPUBLIC = REGISTRY.register("flag_of_hungary_peoples_republic", FlagOfHungaryPeoplesRepublicBlock::new);
	/**
	 * This id is the longest in the list, and it is still only the path part of the resource
	 * location. Language keys and file names built from it must repeat it exactly, including
	 * "_opposition".
	 */
	public static final RegistryObject<Block> FLAG_OF_HUNGARY_PEOPLES_REPUBLIC_OPPOSITION = REGISTRY.register("flag_of_hungary_peoples_republic_opposition", FlagOfHungaryPeoplesRepublicOppositionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_IKARIA_FREE_STATE = REGISTRY.register("flag_of_ikaria_free_state", FlagOfIkariaFreeStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_IKARIA_FREE_STATE_VAR = REGISTRY.register("flag_of_ikaria_free_state_var", FlagOfIkariaFreeStateVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_INNER_MONGOLIAN_PEOPLES_REPUBLIC = REGISTRY.register("flag_of_inner_mongolian_peoples_republic", FlagOfInnerMongolianPeoplesRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_IRELAND_KINGDOM = REGISTRY.register("flag_of_ireland_kingdom", FlagOfIrelandKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_JERUSALEM_KINGDOM = REGISTRY.register("flag_of_jerusalem_kingdom", FlagOfJerusalemKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KALMAR_UNION = REGISTRY.register("flag_of_kalmar_union", FlagOfKalmarUnionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KRAKOW_GRAND_DUCHY = REGISTRY.register("flag_of_krakow_grand_duchy", FlagOfKrakowGrandDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KUBAN_PEOPLES_REPUBLIC = REGISTRY.register("flag_of_kuban_peoples_republic", FlagOfKubanPeoplesRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LIMBURG_DUCHY = REGISTRY.register("flag_of_limburg_duchy", FlagOfLimburgDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LITHUANIA_GRAND_DUCHY = REGISTRY.register("flag_of_lithuania_grand_duchy", FlagOfLithuaniaGrandDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LIVONIA_GOVERNORATE = REGISTRY.register("flag_of_livonia_governorate", FlagOfLivoniaGovernorateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LORRAINE_DUCHY = REGISTRY.register("flag_of_lorraine_duchy", FlagOfLorraineDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LUCCA_DUCHY = REGISTRY.register("flag_of_lucca_duchy", FlagOfLuccaDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MANTUA_DUCHY = REGISTRY.register("flag_of_mantua_duchy", FlagOfMantuaDuchyBlock::new);
	/**
	 * A new flag is added as one more field in this form. The id string, the constant name and the
	 * block class name are kept in step by hand, because nothing here checks that they agree.
	 */
	public static final RegistryObject<Block> FLAG_OF_MILAN_DUCHY = REGISTRY.register("flag_of_milan_duchy", FlagOfMilanDuchyBlock::new);
}
