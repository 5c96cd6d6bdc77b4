package net.mcreator.flagsthatrepresent.init;
import net.mcreator.flagsthatrepresent.block.AlfaFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackBrownFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackCyanFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackGreenFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackLightBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackLightGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackLimeFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackMagentaFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackOrangeFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackPinkFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackPurpleFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackRedFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackWhiteFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackYellowFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlueRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.BravoFlagBlock;
import net.mcreator.flagsthatrepresent.block.BrownFlagBlock;
import net.mcreator.flagsthatrepresent.block.CharlieFlagBlock;
import net.mcreator.flagsthatrepresent.block.ChequeredFlagBlock;
import net.mcreator.flagsthatrepresent.block.ChequeredRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.Code60RacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.CreeperFlagBlock;
import net.mcreator.flagsthatrepresent.block.CyanFlagBlock;
import net.mcreator.flagsthatrepresent.block.DeltaFlagBlock;
import net.mcreator.flagsthatrepresent.block.DisqualificationRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.EchoFlagBlock;
import net.mcreator.flagsthatrepresent.block.EcologyFlagBlock;
import net.mcreator.flagsthatrepresent.block.EightICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.EightNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.FirstSubstituteFlagBlock;
import net.mcreator.flagsthatrepresent.block.FiveICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.FiveNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfASEANBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAberdeenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAberdeenshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAbkhazSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAbkhaziaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAbkhaziaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAbruzzoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAbuDhabiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAcehBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAchaemenidEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAchaemenidEmpireVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAdalSultanateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAdelaideBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAdjaraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAdygeaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAfghanistan1987Block;
import net.mcreator.flagsthatrepresent.block.FlagOfAfghanistan2001Block;
import net.mcreator.flagsthatrepresent.block.FlagOfAfghanistanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAfghanistanEmirate1929Block;
import net.mcreator.flagsthatrepresent.block.FlagOfAfghanistanVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAfricanUnionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAfsharidEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAirdrieBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAjmanDubaiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAkrotiriAndDhekeliaAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAkrotiriAndDhekeliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlabamaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlashAutonomyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlaskaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlbaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlbaniaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlbaniaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlbaniaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlbertaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlderneyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlgeriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlicanteBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAltaiRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlytusCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAmadoraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAmbazoniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAmericanSamoaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAndalusiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAndorraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAndorraCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAngleseyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAngolaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAnguillaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAnguillaVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAngusBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAntarcticaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAntarcticaVar2Block;
import net.mcreator.flagsthatrepresent.block.FlagOfAntarcticaVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAntegriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAntiguaAndBarbudaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAntiochPrincipalityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAostaValleyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfApuliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAqiriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAquitaineDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArabLeagueBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAragonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArgentinaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArgentinaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArgentinaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArgentineConfederationBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArizonaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArkansasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArmaghBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArmeniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArmenianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArstotzkaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArtsakhBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArubaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAscensionIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAssyriansBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAsturiasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAucklandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaAboriginalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaCivilAirBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaTorresStraitIslanderBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustralianAntarcticTerritoryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustralianCapitalTerritoryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustriaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustriaHungaryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustriaHungaryCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustrianNetherlandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAuvergneRhoneAlpesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAveiroBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAzadKashmirBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAzaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAzawadBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAzerbaijanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAzerbaijanNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAzerbaijanSSR1921Block;
import net.mcreator.flagsthatrepresent.block.FlagOfAzerbaijanSSR1922Block;
import net.mcreator.flagsthatrepresent.block.FlagOfAzerbaijanSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAzoresBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBadalonaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBadenGrandDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBadenWurttembergBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBadenWurttembergVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBahrainBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBakassiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBakerHowlandJarvisIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBalearicIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBanffshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBangladeshBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBangladeshCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBangsamoroBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBanskaBystricaRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBarbadosBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBarbudaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBarcelonaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBariBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBarraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBashkortostanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBasilicataBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBasqueCountryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBavariaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBavariaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBavariaLandshutDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBavariaVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBedfordshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBektashiOrderBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelarusBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelarusOppositionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelarusOppositionVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelfastBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelgiumBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelgiumCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelgiumNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelgiumStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelgriunBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelizeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBeneluxBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBengalSultanateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBeninBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBeninPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBerbersBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBerkshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBerlinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBermudaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBermudaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBernstadtDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBerwickshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBhutanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBhutanVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBilbaoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBirminghamBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBlackCountryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBohemiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBohemiaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBohemiaKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBoliviaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBoliviaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBoliviaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBoliviaWiphalaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBolognaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBonaireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBosniaAndHerzegovinaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBosqueverdeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBotswanaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBougainvilleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBourgogneFrancheComteBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrabantDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBragaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrandenburgBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrandenburgMargraviateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBratislavaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBratislavaRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrayBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrazilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrazilEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrazilNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrazilUnitedStatesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrecknockshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrecqhouBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBremenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBremenStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBresciaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrisbaneBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBritishAntarcticTerritoryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBritishAntarcticTerritoryStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBritishColumbiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBritishIndianOceanTerritoryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBritishVirginIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBritishVirginIslandsCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrittanyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrittanyDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrnoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBruneiDarussalamBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBuckinghamshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBukharaEmirateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBukharanPSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBulgariaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBulgariaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBulgariaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBulgariaPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBulgariaSecondEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBurgenlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBurgundyDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBurkinaFasoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBurundaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBurundiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBuryatiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfByelorussianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCISBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCaboVerdeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCaceresBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCadizBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCaernarfonshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCaithnessBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCalabriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCaldasDaRainhaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCalgaryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCaliforniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCamaraDeLobosBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCambodiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCambridgeONBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCambridgeshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCameroonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCampaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCanaanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCanadaAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCanadaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCanadaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCanaryIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCanaryIslandsCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCantabriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCapeBretonIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCapeBretonIslandVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCardiffBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCarinthiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCarmarthenshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCarpasiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCastelBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCastellonDeLaPlanaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCastileAndLeonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCastillaLaManchaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCastlebarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCastroDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCataloniaEsteladaBlueBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCataloniaEsteladaGreenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCataloniaEsteladaRedBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCataloniaSenyeraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCataniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCatanzaroBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCaymanIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCaymanIslandsCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCentralAfricanRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCentralLithuaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCentreValDeLoireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCentrocaspianDictatorshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCeredigionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCeskeBudejoviceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCeutaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChadBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChagataiKhanateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChampasakKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCharlotteBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCharlotteVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCharlottetownBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChathamIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChechnyaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCheshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChicagoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChileBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChileNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaPRAerospaceForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaPRAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaPRArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaPRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaPRNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaPRWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaRepublic1912Block;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaRepublicAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaRepublicArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaRepublicNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChineseEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChineseEmpireVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChristchurchBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChristmasIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChuvashiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCinquePortsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCirebonSultanateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCobrastanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCocosKeelingIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCoimbraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCologneBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfColombiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfColombiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfColoradoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfColumbusBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCommonwealthNationsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfComoros1996Block;
import net.mcreator.flagsthatrepresent.block.FlagOfComorosBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCongoBrazzavilleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCongoKinshasha1997Block;
import net.mcreator.flagsthatrepresent.block.FlagOfCongoKinshashaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfConnachtBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfConnecticutBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCookIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCordobaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCorkBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCornwallBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCornwallEnsignBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCorsicaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCostaRicaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCostaRicaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCostaSalvadorBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCostaVerdeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCourlandGovernorateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCoventryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCretanStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCrimeaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCrimeaRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCrimeanASSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCroatiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCroatiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCroatiaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCroatiaSlavoniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCubaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCubaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCumberlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCumbriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCumbriaVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCuracaoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCyprusBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCyprusKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCzechSilesiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCzechiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDagestanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDallasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDangarIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDanzigFreeCityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDarfurBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDarwinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDelawareBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDelvadiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDenbighshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDenmarkBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDenmarkWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDenverBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDerbyshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDerryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDevonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDevonEnsignBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDjiboutiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDominicaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDominicanRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDominicanRepublicCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDorsetBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDorsetEnsignBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDouglasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDroghedaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDublinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDunLaoghaireRathdownBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDunbartonshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDundeeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDunedinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDurhamBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDurhamCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEarthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEastGermanyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEastGermanyOppositionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEastLothianBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEastSussexBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEastTurkestanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEastYorkshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEcuadorBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEdessaCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEdinburghBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEdmontonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEgyptBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEgyptKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEgyptianSultanateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEisenstadtBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfElHierroBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfElPasoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfElSalvador1875Block;
import net.mcreator.flagsthatrepresent.block.FlagOfElSalvadorBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfElSalvadorCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfElcheBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEmiliaRomagnaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEnglandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEnglandCommonwealthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEquatorialGuineaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEquatorialGuineaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEritreaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEssexBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEstoniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEstoniaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEstoniaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEstoniaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEstonianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEswatiniBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEswatiniVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEthiopiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEthiopiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEuropeanUnionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfExmoorBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfExtremaduraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFIAVBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFalklandIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFalklandIslandsCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFarEasternRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFaroBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFaroeIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFelgueirasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFenlandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFerraraDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFijiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFijiCivilAirBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFijiCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFijiNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFijiStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFinlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFinlandStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFiumeFreeStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFlagsOfTheWorldBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFlagsThatRepresentBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFlagsThatRepresentVar2Block;
import net.mcreator.flagsthatrepresent.block.FlagOfFlagsThatRepresentVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFlintshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFlorenceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFloridaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfForestBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFormenteraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFormosaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFortWorthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFourProvincesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFranceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFranceFreeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFranceKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFranceKingdomVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFranceNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFranceVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrankfurtAmMainBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrankfurtGrandDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrederictonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrenchGuianaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrenchGuianaVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrenchPolynesiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrenchSecondRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrenchSouthernAndAntarcticLandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrenchSouthernAndAntarcticLandsVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFriuliVeneziaGiuliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFuerteventuraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFujairahBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFujianPeoplesGovernmentBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFunchalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGabonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGaetaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGagauziaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGagauziaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGaliciaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGaliciaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGasconyDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGdanskBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGenoaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGenoshaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGeorgia1990Block;
import net.mcreator.flagsthatrepresent.block.FlagOfGeorgiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGeorgiaKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGeorgiaUSABlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGeorgianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGermanEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGermanEmpireCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGermanEmpireColonialBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGermanEmpireWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGermanyAlliedOccupationBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGermanyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGermanyNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGermanyStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGhanaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGhanaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGibraltarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGibraltarCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGibraltarStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGijonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGlamorganBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGlasgowBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGloucestershireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGnieznoDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGolcondaSultanateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGoldenHordeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGranCanariaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGranadaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGrandEstBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGrazBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreatBerneraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreatBritainBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreatBritainCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreatBritainNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreatBritainStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreaterLondonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreaterManchesterBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreaterPolandVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreeceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreeceKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreeceNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreenUkraineBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreenlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGrenadaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGrenadaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGrouvilleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuadeloupeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuadeloupeVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuamBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuatemalaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuatemalaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuernseyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuernseyCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuernseyStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuineaBissauBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuineaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuyanaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGwyneddKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHaiphongBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHaiti1964Block;
import net.mcreator.flagsthatrepresent.block.FlagOfHaitiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHaitiCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHalifaxBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHalwanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHamburgBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHamburgVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHamiltonBMBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHamiltonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHampshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHanoiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHanthawaddyKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHautsDeFranceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHawaiiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHejazKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHelveticRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHerefordshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHermBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHertfordshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHesseBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHispanicPeopleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHispanicPeopleVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHobartBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHolsteinDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHolyRomanEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHonduras2022Block;
import net.mcreator.flagsthatrepresent.block.FlagOfHondurasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHongKongBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHoustonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHradecKraloveBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHungaryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHungaryCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHungaryKingdom1000Block;
import net.mcreator.flagsthatrepresent.block.FlagOfHungaryKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHungaryPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHungaryPeoplesRepublicOppositionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHuntingdonshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIbizaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIcelandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIcelandStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIdahoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIkariaFreeStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIkariaFreeStateVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIleDeFranceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIlkhanateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIllinoisBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfImporBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIndiaAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIndiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIndiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIndiaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIndiaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIndianaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIndianapolisBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIndonesiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIngushetiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfInnerMongoliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfInnerMongolianPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfInvercargillBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIowaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIqaluitBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIran1852NavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIranBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIranNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIranOppositionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIraq1959Block;
import net.mcreator.flagsthatrepresent.block.FlagOfIraqBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIraqKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIrelandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIrelandKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIrelandNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsleOfGighaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsleOfManBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsleOfManCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsleOfPortlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsleOfPurbeckBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsleOfSkyeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsleOfWightBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIslesOfScillyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsraelBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsraelCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfItalianEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfItalyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfItalyCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfItalyNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfItalyStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIvoryCoastBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJabalShammarEmirateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJabalShammarEmirateVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJacksonvilleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJamaicaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJamaicaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJammuAndKashmirBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJapanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJapaneseImperialArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJerseyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJerseyCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJerseyStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJerusalemKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJethouBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJohnstonAtollBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJordanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJuanFernandezIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKabardinoBalkariaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKabyliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKalmarUnionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKalmykiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKansasBannerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKansasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKarachayCherkessiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKarakalpakstanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKareliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKareliaVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKareloFinnishSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKarsRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKashubiansBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKaunasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKaunasCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKawthooleiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKazakhSSR1940Block;
import net.mcreator.flagsthatrepresent.block.FlagOfKazakhSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKazakhstanAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKazakhstanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKazakhstanNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKentBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKentVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKentuckyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKenyaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKhakassiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKhalistanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKhorezmPSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKingmanReefBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKirghizSSR1940Block;
import net.mcreator.flagsthatrepresent.block.FlagOfKirghizSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKiribatiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKirkcudbrightshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKitchenerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKladnoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKlaipedaCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKnightsTemplarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKolechiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKomiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKomiVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKoreaNorthAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKoreaNorthArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKoreaNorthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKoreaNorthMissileAdministrationBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKoreaPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKoreaSouthArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKoreaSouthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKoreaUnitedBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKosiceRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKosovoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKrakowBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKrakowGrandDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKubanPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKurdistanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKuwaitBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKyrgyzstanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLHospitaletDeLlobregatBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLaPalmaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLaRiojaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLabradorBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLacombeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLancashireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLanzaroteBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLaoCaiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLaosBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLasPalmasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLasVegasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLatveriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLatveriaVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLatviaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLatviaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLatviaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLatvianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLazioBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLebanonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLeducBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLeicestershireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLeicestershireVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLeinsterBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLesotho1987Block;
import net.mcreator.flagsthatrepresent.block.FlagOfLesothoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLesserPolandVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLethbridgeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLezgistanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLiberecBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLiberiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLiberiaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLibya1977Block;
import net.mcreator.flagsthatrepresent.block.FlagOfLibyaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLibyaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLiechtensteinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLiechtensteinStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLiguriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLihouBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLimburgDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLimousinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLincolnshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLisbonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLisburnBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfListenbourgBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLithuaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLithuaniaGrandDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLithuaniaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLithuaniaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLithuanianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLivoniaGovernorateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLodzBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLodzVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLogoneBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLombardyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLondonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLordHoweIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLorraineDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLosAngelesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLouisianaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLowerAustriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLowerSaxonyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLowerSaxonyVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLowerSilesianVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLuangPhrabangKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLuccaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLundyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLuxembourgBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLuxembourgCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLyonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMacauBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMadagascarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMadeiraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMadridBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMadridCommunityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMadripoorBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMaineBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMaineRedesignBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMalagaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMalawi2010Block;
import net.mcreator.flagsthatrepresent.block.FlagOfMalawiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMalaysiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMalaysiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMaldivesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMaliBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMallorcaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMallorcaKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMaltaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMaltaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMalteseCorsairsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMancheBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfManchukuoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfManitobaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMantuaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMarbellaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMarcheBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMariElBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMarijampoleCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMarseilleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMarshallIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMartiniqueBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMartiniqueIpseiteBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMartiniqueSnakesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMarylandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMarylandCalvertBannerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMarylandCrosslandBannerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMasovianVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMassachusettsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMassachusettsBlueHillBannerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMassachusettsMayflowerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMatabelelandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMauritania1959Block;
import net.mcreator.flagsthatrepresent.block.FlagOfMauritaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMauritiusBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMauritiusCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMauritiusStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMayotteBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMbangawiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMecklenburgVorpommernBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMecklenburgVorpommernVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMelbourneBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMelillaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMempawahKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMengjiangBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMenorcaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMerIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMerionethshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMerseysideBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMessinaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMexicoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMexicoNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMexicoStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMichiganBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMicronesiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMiddlesexBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMidiPyreneesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMidwayAtollBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMilanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMilanDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMinnesotaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMississippiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMissouriBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfModenaAndReggioDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoldaviaPrincipalityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoldavianASSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoldavianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoldovaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoldovaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoliseBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMombasaRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMonacoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMonacoCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMonacoStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMongolEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMongolEmpireVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMongoliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMongolianPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMonmouthshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontanaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontenegro1993Block;
import net.mcreator.flagsthatrepresent.block.FlagOfMontenegroBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontenegroKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontenegroNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontferratDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontgomeryshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontgomeryshireVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontrealBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontserratBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoraviaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoraviaMargraviateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMorayshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMordoviaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoroccoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoroccoCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoroccoNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMorvaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMostolesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMozambiqueBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMunsterBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMurciaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMurciaRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMyanmarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNASABlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNagalimBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNakhchivanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNakhchivanVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNamibiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNantesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNapierBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNaplesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNashvilleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNassauDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNauruBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNavarreBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNavassaIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNebraskaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNelsonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNepalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNetherlands1588Block;
import net.mcreator.flagsthatrepresent.block.FlagOfNetherlandsAntillesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNetherlandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNetherlandsNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNevadaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNevisBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewBrunswickBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewCaledoniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewHampshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewJerseyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewJerseyRedesignBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewMexicoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewSouthWalesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewUnitedStatesOfAmericaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewYorkBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewYorkCityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewZealandAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewZealandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewZealandCivilAirBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewZealandCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewZealandMaoriBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewZealandNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewfoundlandAndLabradorBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewfoundlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNicaraguaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNigerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNigerDeltaRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNigerDeltaRepublicVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNigeriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNigeriaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNigeriaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNigeriaStateEnsignBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNightCityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNitraRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNiueBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorfolkBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorfolkIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNormandyDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNormandyVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthCarolinaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthCaucasianEmirateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthDakotaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthMacedoniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthRhineWestphaliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthYorkshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthamptonshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthernCaucasusMountainousRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthernCyprusBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthernIrelandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthernIrelandUlsterBannerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthernMarianaIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthernTerritoryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthumberlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthwestTerritoriesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorwayAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorwayBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorwayWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorwegianAntarcticDependenciesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNottinghamshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNouvelleAquitaineBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNovaScotiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNunatsiavutBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNunavutBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOTSBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfObristanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOccitaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOceania1984Block;
import net.mcreator.flagsthatrepresent.block.FlagOfOhioBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOklahomaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOklahomaCityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOldenburgDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOlomoucBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOmanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOntarioBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOregonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOrkneyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOromiaIndependentBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOssetiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOstravaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOtagoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttawaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanBosniaAndHerzegovinaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpire1375Block;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpire1517Block;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpire1517VarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpireNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpireNavalBlueBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpireNavalPurpleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanSyriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanTripolitaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanTunisiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOuterHebridesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOxfordshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPaduaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPakistanAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPakistanArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPakistanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPakistanCivilAirBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPakistanCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPakistanNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPalaiologosDynastyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPalauBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPalermoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPalestineBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPalestineStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPalmerstonNorthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPalmyraAtollBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPanamaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPanevezysCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPapalStatesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPapuaNewGuineaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfParaguayBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPardubiceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfParedesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfParisBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfParisVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfParmaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfParthianEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPaysDeLaLoireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPeeblesshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPembrokeshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPennsylvaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPennsylvaniaKeystoneBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPersianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPerthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPerthSctBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPeruBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPeruStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPescaraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPhiladelphiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPhilippinesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPhilippinesFourthRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPhilippinesNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPhilippinesWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPhoenixBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPiedmontBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPisaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPitcairnIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPlymouthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPlzenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPodkarpackieVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPolandAirForceEnsignBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPolandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPolandKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPolandStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPolishLithuanianCommonwealthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPomeraniaStolpDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPomeranianVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPontaDelgadaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPortoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPortsmouthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPortugalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPortugalKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPortugalNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPovoaDeVarzimBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPoznanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPragueBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPresovRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPrestonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPrinceEdwardIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfProvenceAlpesCoteDAzurBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPrussia1892Block;
import net.mcreator.flagsthatrepresent.block.FlagOfPrussia1892CivilEnsignBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPrussiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPrussiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPrussiaFreeStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPrussiaWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPuertoRicoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPuertoRicoVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPuntlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfQajarPersiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfQatarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfQingDynastyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfQuebecBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfQuebecCityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfQueenslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRadnorshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRadnorshireVar2Block;
import net.mcreator.flagsthatrepresent.block.FlagOfRadnorshireVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRapaNuiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRasAlKhaimahBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfReggioEmiliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfReginaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRennesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRepubliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRepublikaSrpskaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfReunionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfReunionVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRhinelandPalatinateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRhodeIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRhodeIslandVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRiauBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRifRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRohingyaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomagnolsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomaniPeopleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomaniaKingdomArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomaniaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomaniaSocialistBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomaniaSocialistOppositionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomeVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRossDependencyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRoxburghshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRudyardaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussiaEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussiaEmpireVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussiaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussiaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussiaOppositionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussiaTsardomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussiaTsardomCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussianAmericanCompanyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussianSFSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRutlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRwandaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaarlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSabaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSafavidIran1501Block;
import net.mcreator.flagsthatrepresent.block.FlagOfSafavidIranBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaguenayLacSaintJeanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSahrawiArabDemocraticRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaibaiIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintAndrewBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintBarthelemyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintBreladeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintClementBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintHelenaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintHelierBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintJohnBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintKittsAndNevisBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintLawrenceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintLuciaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintMartinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintMartinGGBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintMartinJEBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintMaryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintOuenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintPeterBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintPeterGGBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintPeterPortBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintPierreAndMiquelonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintSampsonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintSavaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintSaviourBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintSaviourGGBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintVincentAndTheGrenadinesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSakhaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSalernoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSalzburgBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSamiPeopleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSamoaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSanAntonioBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSanDiegoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSanEscobarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSanFranciscoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSanJoseBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSanMarinoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSanMarinoCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSantanderBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaoTomeAndPrincipeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSardiniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSarkBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaskatchewanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaudiArabiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaudiArabiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSavoyDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaxeCoburgAndGothaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaxeMeiningenDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaxonyAnhaltBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaxonyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSchleswigHolsteinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfScotlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfScotlandIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfScotlandRoyalBannerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSealandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSeattleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSeljukGreatEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSelkirkshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSenegalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSeptinsularRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSerbiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSerbiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSetubalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSevilleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSeychellesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfShetlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfShropshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSiam1917Block;
import net.mcreator.flagsthatrepresent.block.FlagOfSiauliaiCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSicilyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSierraLeoneBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSilesiaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSilesianVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSilesianVoivodeshipVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSingaporeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSingaporeCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSingaporeNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSingaporeStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSintEustatiusBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSintMaartenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSintraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSloreniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSlovakiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSloveniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSloveniaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSloveniaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSokoviaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSolomonIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSolomonIslandsCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSolomonIslandsStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSomaliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSomalilandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSomalilandCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSomalilandVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSomersetBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSorbsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthAfricaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthAustraliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthCarolinaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthDakotaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthKordofanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthLanarkshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthSeaIslandersBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthSudanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthSudanVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthUistBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthVietnamBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthYemenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthYorkshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthYorkshireVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthamptonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSovietUnionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSpainBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSpainCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSpainNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSpanishEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSpanishFirstRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSpanishNetherlandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSpanishSecondRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSriLankaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSriLankaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSriLankaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSriLankaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfStAlbansBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfStAlbertBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfStAsaphBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfStGeorgesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfStJohnsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfStaffordshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfStrasbourgBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfStyriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSudan1956Block;
import net.mcreator.flagsthatrepresent.block.FlagOfSudanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSudanVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSuffolkBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSurinameBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSurreyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSussexBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSutherlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSwedenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSwedenNorwayNorwayBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSwedenNorwaySwedenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSwedenWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSwitzerlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSwitzerlandCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSydneyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSymkariaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSyria1980Block;
import net.mcreator.flagsthatrepresent.block.FlagOfSyriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSyriaKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSyriaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTajikASSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTajikSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTajikistanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTajikistanCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTanzaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTasmaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTatarstanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTaungooDynastyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTaurageCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTelsiaiCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTenerifeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTennesseeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTerrassaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTeschenDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTeutonicOrderStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTexasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfThailandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfThailandNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTheBahamasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTheBahamasCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTheBahamasNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTheBahamasStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTheGambiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfThuringiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfThuringiaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfThurlesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTibetBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTibetanEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTimorLesteBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTimorLesteVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTimuridEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTimuridEmpireCatalanAtlasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTireeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTiwiIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTlemcenKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTlemcenKingdomCatalanAtlasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTlemcenKingdomVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTogoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTokelauBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfToledoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfToledoKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTongaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTongaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTorontoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTortevalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTranscaucasianDemocraticFederativeRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTranscaucasianSFSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTransiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTransnistriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTransnistriaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTransylvaniaPrincipalityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTrebizondEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTrencinRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTrentinoAltoAdigeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTriesteBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTrinidadAndTobagoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTrinidadAndTobagoCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTrinidadAndTobagoNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTrinityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTripoliCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTristanDaCunhaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTrnavaRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTroppauDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTullamoreBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTungningKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTungusRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTunisiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTunisiaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTunisiaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTurinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTurkestanASSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTurkestanAutonomyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTurkiyeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTurkmenSSR1940Block;
import net.mcreator.flagsthatrepresent.block.FlagOfTurkmenSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTurkmenistanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTurksAndCaicosIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTurksAndCaicosIslandsCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTuscanyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTuvaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTuvalu1996Block;
import net.mcreator.flagsthatrepresent.block.FlagOfTuvaluBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTuvaluStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTuvanPRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTyneAndWearBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTyrolBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUdmurtiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUgandaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUhtuaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUkraineBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUkraineNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUkraineVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUkrainianPRSBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUkrainianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUlsterBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUmbriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUmmAlQuwainBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedArabEmiratesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedArabEmiratesCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedColoniesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedFederationBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomCivilAirBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomCivilJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomRoyalStandardBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedNationsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesOfAmericaAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesOfAmericaArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesOfAmericaBetsyRossBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesOfAmericaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesOfAmericaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesOfAmericaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesOfAmericaSpaceForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesVirginIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUpperAustriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUpperSilesiansBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUruguayArtigasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUruguayBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUruguayNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUruguayTreintaYTresBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUstiNadLabemBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUtahBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUtenaCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUzbekSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUzbekistanAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUzbekistanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUzbekistanNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUziceRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfValaisBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfValeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfValenciaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfValenciaVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfValladolidBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVancouverBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVancouverIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVanuatuBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVaticanCityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVenetoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVenezuelaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVenezuelaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVeniceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVeniceRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVermontBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVeronaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVictoriaCABlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVictoriaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfViennaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVientianeKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVietnamBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVietnamEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVietnamNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVietnamWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVigoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVilaNovaDeGaiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVilniusBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVilniusCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVirginiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfViseuBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVitoriaGasteizBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVolgaGermanASSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVorarlbergBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWakandaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWakeIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWalesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWalesStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWalesVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWallachiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWallachiaWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWallisAndFutunaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWarsawBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWarsawPactBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWarwickshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWashingtonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWashingtonDCBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWellingtonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWestLothianBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWestMidlandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWestPapuaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWestSussexBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWestVirginiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWestYorkshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWesternAustraliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWesternCanadaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWesternTogolandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWestmorlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWhitehorseBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWienerNeustadtBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWigtownshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWiltshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWinnipegBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWisconsinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWorcestershireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWroclawBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWurttembergDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWyomingBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYellowknifeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYemenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYorkshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaBosniaAndHerzegovinaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaCroatiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaMacedoniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaSerbiaMontenegroBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaSloveniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYukonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZaireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZambiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZandDynastyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZanzibarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZaporozhianSichBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZaragozaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZilinaRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZimbabweBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZlinBlock;
import net.mcreator.flagsthatrepresent.block.FourICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.FourNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.FourthSubstituteFlagBlock;
import net.mcreator.flagsthatrepresent.block.FoxtrotFlagBlock;
import net.mcreator.flagsthatrepresent.block.GolfFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreenChequeredRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreenFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreenRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyBlackFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyBrownFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyCyanFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyGreenFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyLightBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyLightGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyLimeFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyMagentaFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyOrangeFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyPinkFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyPurpleFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyRedFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyWhiteFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyYellowFlagBlock;
import net.mcreator.flagsthatrepresent.block.HalfICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.HotelFlagBlock;
import net.mcreator.flagsthatrepresent.block.IndiaFlagBlock;
import net.mcreator.flagsthatrepresent.block.IronPoleBaseBlock;
import net.mcreator.flagsthatrepresent.block.IronPoleBlock;
import net.mcreator.flagsthatrepresent.block.IronPoleTopBlock;
import net.mcreator.flagsthatrepresent.block.JollyRogerFlagBlock;
import net.mcreator.flagsthatrepresent.block.JuliettFlagBlock;
import net.mcreator.flagsthatrepresent.block.KerbalFlag1Block;
import net.mcreator.flagsthatrepresent.block.KerbalFlag2Block;
import net.mcreator.flagsthatrepresent.block.KiloFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyBlackFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyBrownFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyCyanFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyGreenFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyLightBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyLimeFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyMagentaFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyOrangeFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyPinkFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyPurpleFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyRedFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyWhiteFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyYellowFlagBlock;
import net.mcreator.flagsthatrepresent.block.LimaFlagBlock;
import net.mcreator.flagsthatrepresent.block.LimeFlagBlock;
import net.mcreator.flagsthatrepresent.block.MagentaFlagBlock;
import net.mcreator.flagsthatrepresent.block.MechanicalProblemRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.MikeFlagBlock;
import net.mcreator.flagsthatrepresent.block.NineICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.NineNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.NovemberFlagBlock;
import net.mcreator.flagsthatrepresent.block.OneICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.OneNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.OrangeFlagBlock;
import net.mcreator.flagsthatrepresent.block.OscarFlagBlock;
import net.mcreator.flagsthatrepresent.block.PapaFlagBlock;
import net.mcreator.flagsthatrepresent.block.PinkFlagBlock;
import net.mcreator.flagsthatrepresent.block.PurpleFlagBlock;
import net.mcreator.flagsthatrepresent.block.QuebecFlagBlock;
import net.mcreator.flagsthatrepresent.block.RedFlagBlock;
import net.mcreator.flagsthatrepresent.block.RedRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.RomeoFlagBlock;
import net.mcreator.flagsthatrepresent.block.SecondSubstituteFlagBlock;
import net.mcreator.flagsthatrepresent.block.SevenICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.SevenNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.SierraFlagBlock;
import net.mcreator.flagsthatrepresent.block.SixICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.SixNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.StrawHatsJollyRogerFlagBlock;
import net.mcreator.flagsthatrepresent.block.SurfaceCautionRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.TangoFlagBlock;
import net.mcreator.flagsthatrepresent.block.ThirdSubstituteFlagBlock;
import net.mcreator.flagsthatrepresent.block.ThreeICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.ThreeNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.TwoICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.TwoNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.UniformFlagBlock;
import net.mcreator.flagsthatrepresent.block.UnsportsmanlikeConductRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.VictorFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiskeyFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteBlackFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteBrownFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteCyanFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteGreenFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteLightBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteLightGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteLimeFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteMagentaFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteOrangeFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhitePinkFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhitePurpleFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteRedFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteYellowFlagBlock;
import net.mcreator.flagsthatrepresent.block.XrayFlagBlock;
import net.mcreator.flagsthatrepresent.block.YankeeFlagBlock;
import net.mcreator.flagsthatrepresent.block.YellowFlagBlock;
import net.mcreator.flagsthatrepresent.block.YellowRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.ZeroICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.ZeroNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.ZuluFlagBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every block this mod adds, each declared as a RegistryObject handle. No block is built
 * while this class loads. Each constructor reference is kept as a supplier and only runs when
 * Forge fires the block registry event, so the Block instances exist only after that point.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * Must stay the first field. Static fields initialise in source order, and every line below
	 * calls REGISTRY.register, so moving this lower would hit a null REGISTRY during class
	 * loading. The namespace string is the first half of every id below, for example
	 * "flags_that_represent:iron_pole". None of these blocks registers unless REGISTRY itself is
	 * registered with the mod event bus before the registry event fires. Calling get() on any
	 * handle here before that event has run fails, so other code should keep the handle and
	 * resolve it late.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * Each registry name is written into saved worlds. Renaming one later leaves already placed
	 * blocks without a matching entry when an existing world loads. Names must be unique within
	 * this register, because a second register call with the same name throws. They must also be
	 * valid resource-location paths: lowercase letters, digits, and the characters _ - . / only.
	 */
	public static final RegistryObject<Block> IRON_POLE = REGISTRY.register("iron_pole", IronPoleBlock::new);
	/**
	 * The registry path is the same key that blockstate, model and language entries are looked up
	 * by. If the string changes, the matching asset files have to change with it, or the block
	 * shows up with missing textures and an untranslated name.
	 */
	public static final RegistryObject<Block> IRON_POLE_BASE = REGISTRY.register("iron_pole_base", IronPoleBaseBlock::new);
	/**
	 * Each supplier must return a fresh instance. A single Block object cannot be registered under
	 * two names, and ::new builds a new object on every call.
	 */
	public static final RegistryObject<Block> IRON_POLE_TOP = REGISTRY.register("iron_pole_top", IronPoleTopBlock::new);
	/**
	 * The plain colour flags run in dye-colour order from here to PURPLE_FLAG. Adding or moving
	 * entries changes only the order in which they are handed to the registry. Existing ids and
	 * saved blocks are unaffected.
	 */
	public static final RegistryObject<Block> WHITE_FLAG = REGISTRY.register("white_flag", WhiteFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_FLAG = REGISTRY.register("light_grey_flag", LightGreyFlagBlock::new);
	public static final RegistryObject<Block> GREY_FLAG = REGISTRY.register("grey_flag", GreyFlagBlock::new);
	public static final RegistryObject<Block> BLACK_FLAG = REGISTRY.register("black_flag", BlackFlagBlock::new);
	public static final RegistryObject<Block> BROWN_FLAG = REGISTRY.register("brown_flag", BrownFlagBlock::new);
	public static final RegistryObject<Block> RED_FLAG = REGISTRY.register("red_flag", RedFlagBlock::new);
	public static final RegistryObject<Block> ORANGE_FLAG = REGISTRY.register("orange_flag", OrangeFlagBlock::new);
	public static final RegistryObject<Block> YELLOW_FLAG = REGISTRY.register("yellow_flag", YellowFlagBlock::new);
	public static final RegistryObject<Block> LIME_FLAG = REGISTRY.register("lime_flag", LimeFlagBlock::new);
	public static final RegistryObject<Block> GREEN_FLAG = REGISTRY.register("green_flag", GreenFlagBlock::new);
	public static final RegistryObject<Block> CYAN_FLAG = REGISTRY.register("cyan_flag", CyanFlagBlock::new);
	public static final RegistryObject<Block> BLUE_FLAG = REGISTRY.register("blue_flag", BlueFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_BLUE_FLAG = REGISTRY.register("light_blue_flag", LightBlueFlagBlock::new);
	public static final RegistryObject<Block> PINK_FLAG = REGISTRY.register("pink_flag", PinkFlagBlock::new);
	public static final RegistryObject<Block> MAGENTA_FLAG = REGISTRY.register("magenta_flag", MagentaFlagBlock::new);
	public static final RegistryObject<Block> PURPLE_FLAG = REGISTRY.register("purple_flag", PurpleFlagBlock::new);
	/**
	 * Patterned flags with no country name, kept after the plain colours.
	 */
	public static final RegistryObject<Block> CHEQUERED_FLAG = REGISTRY.register("chequered_flag", ChequeredFlagBlock::new);
	public static final RegistryObject<Block> CREEPER_FLAG = REGISTRY.register("creeper_flag", CreeperFlagBlock::new);
	public static final RegistryObject<Block> JOLLY_ROGER_FLAG = REGISTRY.register("jolly_roger_flag", JollyRogerFlagBlock::new);
	/**
	 * The "flag_of_" entries from here down are in alphabetical order by their path. Keeping that
	 * order makes a duplicate name easy to spot before it causes the duplicate-registration
	 * failure at startup.
	 */
	public static final RegistryObject<Block> FLAG_OF_ABKHAZIA = REGISTRY.register("flag_of_abkhazia", FlagOfAbkhaziaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ADJARA = REGISTRY.register("flag_of_adjara", FlagOfAdjaraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ADYGEA = REGISTRY.register("flag_of_adygea", FlagOfAdygeaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AFGHANISTAN = REGISTRY.register("flag_of_afghanistan", FlagOfAfghanistanBlock::new);
	/**
	 * A suffix such as "_var", "_civil" or "_naval" gives a separate block with its own id. It is
	 * not a state of the base flag, so each one needs its own block class and its own assets.
	 */
	public static final RegistryObject<Block> FLAG_OF_AFGHANISTAN_VAR = REGISTRY.register("flag_of_afghanistan_var", FlagOfAfghanistanVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AKROTIRI_AND_DHEKELIA = REGISTRY.register("flag_of_akrotiri_and_dhekelia", FlagOfAkrotiriAndDhekeliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALAND = REGISTRY.register("flag_of_aland", FlagOfAlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALBANIA = REGISTRY.register("flag_of_albania", FlagOfAlbaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALBANIA_CIVIL = REGISTRY.register("flag_of_albania_civil", FlagOfAlbaniaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALBANIA_NAVAL = REGISTRY.register("flag_of_albania_naval", FlagOfAlbaniaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALDERNEY = REGISTRY.register("flag_of_alderney", FlagOfAlderneyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALGERIA = REGISTRY.register("flag_of_algeria", FlagOfAlgeriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALTAI_REPUBLIC = REGISTRY.register("flag_of_altai_republic", FlagOfAltaiRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AMBAZONIA = REGISTRY.register("flag_of_ambazonia", FlagOfAmbazoniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AMERICAN_SAMOA = REGISTRY.register("flag_of_american_samoa", FlagOfAmericanSamoaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ANDORRA = REGISTRY.register("flag_of_andorra", FlagOfAndorraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ANDORRA_CIVIL = REGISTRY.register("flag_of_andorra_civil", FlagOfAndorraCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ANGOLA = REGISTRY.register("flag_of_angola", FlagOfAngolaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ANGUILLA = REGISTRY.register("flag_of_anguilla", FlagOfAnguillaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ANGUILLA_VAR = REGISTRY.register("flag_of_anguilla_var", FlagOfAnguillaVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ANTARCTICA = REGISTRY.register("flag_of_antarctica", FlagOfAntarcticaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ANTARCTICA_VAR = REGISTRY.register("flag_of_antarctica_var", FlagOfAntarcticaVarBlock::new);
	/**
	 * Digits are allowed in a registry path, so "_var_2" forms a valid id. The field name and the
	 * class name still differ in underscore placement, so searches should match on the quoted
	 * string.
	 */
	public static final RegistryObject<Block> FLAG_OF_ANTARCTICA_VAR_2 = REGISTRY.register("flag_of_antarctica_var_2", FlagOfAntarcticaVar2Block::new);
	public static final RegistryObject<Block> FLAG_OF_ANTIGUA_AND_BARBUDA = REGISTRY.register("flag_of_antigua_and_barbuda", FlagOfAntiguaAndBarbudaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ARGENTINA = REGISTRY.register("flag_of_argentina", FlagOfArgentinaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ARGENTINA_CIVIL = REGISTRY.register("flag_of_argentina_civil", FlagOfArgentinaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ARGENTINA_NAVAL_JACK = REGISTRY.register("flag_of_argentina_naval_jack", FlagOfArgentinaNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ARMENIA = REGISTRY.register("flag_of_armenia", FlagOfArmeniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ARTSAKH = REGISTRY.register("flag_of_artsakh", FlagOfArtsakhBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ARUBA = REGISTRY.register("flag_of_aruba", FlagOfArubaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ASCENSION_ISLAND = REGISTRY.register("flag_of_ascension_island", FlagOfAscensionIslandBlock::new);
	/**
	 * The Australia variants are grouped under the base flag rather than sorted alphabetically.
	 * Inserting a new variant anywhere in this group is harmless, because the order only affects
	 * the sequence in which entries are registered.
	 */
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIA = REGISTRY.register("flag_of_australia", FlagOfAustraliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIA_CIVIL = REGISTRY.register("flag_of_australia_civil", FlagOfAustraliaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIA_NAVAL = REGISTRY.register("flag_of_australia_naval", FlagOfAustraliaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIA_AIR_FORCE = REGISTRY.register("flag_of_australia_air_force", FlagOfAustraliaAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIA_CIVIL_AIR = REGISTRY.register("flag_of_australia_civil_air", FlagOfAustraliaCivilAirBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIA_ABORIGINAL = REGISTRY.register("flag_of_australia_aboriginal", FlagOfAustraliaAboriginalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIA_TORRES_STRAIT_ISLANDER = REGISTRY.register("flag_of_australia_torres_strait_islander", FlagOfAustraliaTorresStraitIslanderBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRIA = REGISTRY.register("flag_of_austria", FlagOfAustriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRIA_CIVIL = REGISTRY.register("flag_of_austria_civil", FlagOfAustriaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AZAD_KASHMIR = REGISTRY.register("flag_of_azad_kashmir", FlagOfAzadKashmirBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AZAWAD = REGISTRY.register("flag_of_azawad", FlagOfAzawadBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AZERBAIJAN = REGISTRY.register("flag_of_azerbaijan", FlagOfAzerbaijanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AZORES = REGISTRY.register("flag_of_azores", FlagOfAzoresBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BAHRAIN = REGISTRY.register("flag_of_bahrain", FlagOfBahrainBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BAKER_HOWLAND_JARVIS_ISLAND = REGISTRY.register("flag_of_baker_howland_jarvis_island", FlagOfBakerHowlandJarvisIslandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BALEARIC_ISLANDS = REGISTRY.register("flag_of_balearic_islands", FlagOfBalearicIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BANGLADESH = REGISTRY.register("flag_of_bangladesh", FlagOfBangladeshBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BANGLADESH_CIVIL = REGISTRY.register("flag_of_bangladesh_civil", FlagOfBangladeshCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BARBADOS = REGISTRY.register("flag_of_barbados", FlagOfBarbadosBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BARBUDA = REGISTRY.register("flag_of_barbuda", FlagOfBarbudaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BASHKORTOSTAN = REGISTRY.register("flag_of_bashkortostan", FlagOfBashkortostanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BASQUE_COUNTRY = REGISTRY.register("flag_of_basque_country", FlagOfBasqueCountryBlock::new);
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
	/**
	 * Each registry name must be a valid resource path: lowercase letters, digits, underscores,
	 * dots, slashes and hyphens only. An uppercase letter or a space makes register throw while
	 * this class is loading. A name may appear only once in this register, and a second entry with
	 * the same string is rejected as a duplicate. The string is also what worlds save for placed
	 * blocks and what the blockstate, model, language and loot files are looked up by. Renaming an
	 * entry therefore makes blocks already placed under the old name disappear from existing
	 * worlds unless those files and a remap follow. The supplier runs once, at registration, and
	 * must build a fresh block each time it is called. Building the block in a static field
	 * instead of inside the lambda would create it before the registry is ready.
	 */
	public static final RegistryObject<Block> FLAG_OF_GUERNSEY_STATE = REGISTRY.register("flag_of_guernsey_state", () -> new FlagOfGuernseyStateBlock());
	public static final RegistryObject<Block> FLAG_OF_GUINEA = REGISTRY.register("flag_of_guinea", () -> new FlagOfGuineaBlock());
	public static final RegistryObject<Block> FLAG_OF_GUINEA_BISSAU = REGISTRY.register("flag_of_guinea_bissau", () -> new FlagOfGuineaBissauBlock());
	public static final RegistryObject<Block> FLAG_OF_GUYANA = REGISTRY.register("flag_of_guyana", () -> new FlagOfGuyanaBlock());
	public static final RegistryObject<Block> FLAG_OF_HAITI = REGISTRY.register("flag_of_haiti", () -> new FlagOfHaitiBlock());
	public static final RegistryObject<Block> FLAG_OF_HAITI_CIVIL = REGISTRY.register("flag_of_haiti_civil", () -> new FlagOfHaitiCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_HERM = REGISTRY.register("flag_of_herm", () -> new FlagOfHermBlock());
	public static final RegistryObject<Block> FLAG_OF_HONDURAS = REGISTRY.register("flag_of_honduras", () -> new FlagOfHondurasBlock());
	public static final RegistryObject<Block> FLAG_OF_HONG_KONG = REGISTRY.register("flag_of_hong_kong", () -> new FlagOfHongKongBlock());
	public static final RegistryObject<Block> FLAG_OF_HUNGARY = REGISTRY.register("flag_of_hungary", () -> new FlagOfHungaryBlock());
	public static final RegistryObject<Block> FLAG_OF_HUNGARY_CIVIL = REGISTRY.register("flag_of_hungary_civil", () -> new FlagOfHungaryCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_ICELAND = REGISTRY.register("flag_of_iceland", () -> new FlagOfIcelandBlock());
	public static final RegistryObject<Block> FLAG_OF_ICELAND_STATE = REGISTRY.register("flag_of_iceland_state", () -> new FlagOfIcelandStateBlock());
	public static final RegistryObject<Block> FLAG_OF_INDIA = REGISTRY.register("flag_of_india", () -> new FlagOfIndiaBlock());
	public static final RegistryObject<Block> FLAG_OF_INDIA_CIVIL = REGISTRY.register("flag_of_india_civil", () -> new FlagOfIndiaCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_INDIA_STATE = REGISTRY.register("flag_of_india_state", () -> new FlagOfIndiaStateBlock());
	/**
	 * The order of declaration is not alphabetical here, and it does not need to be. Lookups go by
	 * registry name, so moving a line up or down changes nothing for saved worlds or for the files
	 * that refer to these blocks.
	 */
	public static final RegistryObject<Block> FLAG_OF_INDIA_AIR_FORCE = REGISTRY.register("flag_of_india_air_force", () -> new FlagOfIndiaAirForceBlock());
	public static final RegistryObject<Block> FLAG_OF_INDONESIA = REGISTRY.register("flag_of_indonesia", () -> new FlagOfIndonesiaBlock());
	public static final RegistryObject<Block> FLAG_OF_INGUSHETIA = REGISTRY.register("flag_of_ingushetia", () -> new FlagOfIngushetiaBlock());
	public static final RegistryObject<Block> FLAG_OF_INNER_MONGOLIA = REGISTRY.register("flag_of_inner_mongolia", () -> new FlagOfInnerMongoliaBlock());
	public static final RegistryObject<Block> FLAG_OF_IRAN = REGISTRY.register("flag_of_iran", () -> new FlagOfIranBlock());
	public static final RegistryObject<Block> FLAG_OF_IRAN_NAVAL_JACK = REGISTRY.register("flag_of_iran_naval_jack", () -> new FlagOfIranNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_IRAN_OPPOSITION = REGISTRY.register("flag_of_iran_opposition", () -> new FlagOfIranOppositionBlock());
	public static final RegistryObject<Block> FLAG_OF_IRAQ = REGISTRY.register("flag_of_iraq", () -> new FlagOfIraqBlock());
	public static final RegistryObject<Block> FLAG_OF_IRELAND = REGISTRY.register("flag_of_ireland", () -> new FlagOfIrelandBlock());
	public static final RegistryObject<Block> FLAG_OF_IRELAND_NAVAL_JACK = REGISTRY.register("flag_of_ireland_naval_jack", () -> new FlagOfIrelandNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_ISLE_OF_MAN = REGISTRY.register("flag_of_isle_of_man", () -> new FlagOfIsleOfManBlock());
	public static final RegistryObject<Block> FLAG_OF_ISLE_OF_MAN_CIVIL = REGISTRY.register("flag_of_isle_of_man_civil", () -> new FlagOfIsleOfManCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_ISRAEL = REGISTRY.register("flag_of_israel", () -> new FlagOfIsraelBlock());
	public static final RegistryObject<Block> FLAG_OF_ISRAEL_CIVIL = REGISTRY.register("flag_of_israel_civil", () -> new FlagOfIsraelCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_ITALY = REGISTRY.register("flag_of_italy", () -> new FlagOfItalyBlock());
	public static final RegistryObject<Block> FLAG_OF_ITALY_CIVIL = REGISTRY.register("flag_of_italy_civil", () -> new FlagOfItalyCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_ITALY_STATE = REGISTRY.register("flag_of_italy_state", () -> new FlagOfItalyStateBlock());
	public static final RegistryObject<Block> FLAG_OF_ITALY_NAVAL_JACK = REGISTRY.register("flag_of_italy_naval_jack", () -> new FlagOfItalyNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_IVORY_COAST = REGISTRY.register("flag_of_ivory_coast", () -> new FlagOfIvoryCoastBlock());
	public static final RegistryObject<Block> FLAG_OF_JAMAICA = REGISTRY.register("flag_of_jamaica", () -> new FlagOfJamaicaBlock());
	public static final RegistryObject<Block> FLAG_OF_JAMMU_AND_KASHMIR = REGISTRY.register("flag_of_jammu_and_kashmir", () -> new FlagOfJammuAndKashmirBlock());
	public static final RegistryObject<Block> FLAG_OF_JAPAN = REGISTRY.register("flag_of_japan", () -> new FlagOfJapanBlock());
	public static final RegistryObject<Block> FLAG_OF_JERSEY = REGISTRY.register("flag_of_jersey", () -> new FlagOfJerseyBlock());
	public static final RegistryObject<Block> FLAG_OF_JERSEY_CIVIL = REGISTRY.register("flag_of_jersey_civil", () -> new FlagOfJerseyCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_JOHNSTON_ATOLL = REGISTRY.register("flag_of_johnston_atoll", () -> new FlagOfJohnstonAtollBlock());
	public static final RegistryObject<Block> FLAG_OF_JORDAN = REGISTRY.register("flag_of_jordan", () -> new FlagOfJordanBlock());
	/**
	 * Long registry names are fine as long as they keep to the allowed characters. Every such name
	 * still needs matching blockstate, model and translation entries under the same string, or the
	 * block shows up untextured and unnamed.
	 */
	public static final RegistryObject<Block> FLAG_OF_JUAN_FERNANDEZ_ISLANDS = REGISTRY.register("flag_of_juan_fernandez_islands", () -> new FlagOfJuanFernandezIslandsBlock());
	public static final RegistryObject<Block> FLAG_OF_KABARDINO_BALKARIA = REGISTRY.register("flag_of_kabardino_balkaria", () -> new FlagOfKabardinoBalkariaBlock());
	public static final RegistryObject<Block> FLAG_OF_KALMYKIA = REGISTRY.register("flag_of_kalmykia", () -> new FlagOfKalmykiaBlock());
	public static final RegistryObject<Block> FLAG_OF_KARACHAY_CHERKESSIA = REGISTRY.register("flag_of_karachay_cherkessia", () -> new FlagOfKarachayCherkessiaBlock());
	public static final RegistryObject<Block> FLAG_OF_KARAKALPAKSTAN = REGISTRY.register("flag_of_karakalpakstan", () -> new FlagOfKarakalpakstanBlock());
	public static final RegistryObject<Block> FLAG_OF_KARELIA = REGISTRY.register("flag_of_karelia", () -> new FlagOfKareliaBlock());
	public static final RegistryObject<Block> FLAG_OF_KARELIA_VAR = REGISTRY.register("flag_of_karelia_var", () -> new FlagOfKareliaVarBlock());
	public static final RegistryObject<Block> FLAG_OF_KAZAKHSTAN = REGISTRY.register("flag_of_kazakhstan", () -> new FlagOfKazakhstanBlock());
	public static final RegistryObject<Block> FLAG_OF_KAZAKHSTAN_NAVAL_JACK = REGISTRY.register("flag_of_kazakhstan_naval_jack", () -> new FlagOfKazakhstanNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_KENYA = REGISTRY.register("flag_of_kenya", () -> new FlagOfKenyaBlock());
	public static final RegistryObject<Block> FLAG_OF_KHAKASSIA = REGISTRY.register("flag_of_khakassia", () -> new FlagOfKhakassiaBlock());
	public static final RegistryObject<Block> FLAG_OF_KINGMAN_REEF = REGISTRY.register("flag_of_kingman_reef", () -> new FlagOfKingmanReefBlock());
	public static final RegistryObject<Block> FLAG_OF_KIRIBATI = REGISTRY.register("flag_of_kiribati", () -> new FlagOfKiribatiBlock());
	public static final RegistryObject<Block> FLAG_OF_KOMI = REGISTRY.register("flag_of_komi", () -> new FlagOfKomiBlock());
	public static final RegistryObject<Block> FLAG_OF_KOREA_NORTH = REGISTRY.register("flag_of_korea_north", () -> new FlagOfKoreaNorthBlock());
	public static final RegistryObject<Block> FLAG_OF_KOREA_SOUTH = REGISTRY.register("flag_of_korea_south", () -> new FlagOfKoreaSouthBlock());
	public static final RegistryObject<Block> FLAG_OF_KOREA_UNITED = REGISTRY.register("flag_of_korea_united", () -> new FlagOfKoreaUnitedBlock());
	public static final RegistryObject<Block> FLAG_OF_KOSOVO = REGISTRY.register("flag_of_kosovo", () -> new FlagOfKosovoBlock());
	public static final RegistryObject<Block> FLAG_OF_KURDISTAN = REGISTRY.register("flag_of_kurdistan", () -> new FlagOfKurdistanBlock());
	public static final RegistryObject<Block> FLAG_OF_KUWAIT = REGISTRY.register("flag_of_kuwait", () -> new FlagOfKuwaitBlock());
	public static final RegistryObject<Block> FLAG_OF_KYRGYZSTAN = REGISTRY.register("flag_of_kyrgyzstan", () -> new FlagOfKyrgyzstanBlock());
	public static final RegistryObject<Block> FLAG_OF_LAOS = REGISTRY.register("flag_of_laos", () -> new FlagOfLaosBlock());
	public static final RegistryObject<Block> FLAG_OF_LATVIA = REGISTRY.register("flag_of_latvia", () -> new FlagOfLatviaBlock());
	public static final RegistryObject<Block> FLAG_OF_LATVIA_NAVAL_JACK = REGISTRY.register("flag_of_latvia_naval_jack", () -> new FlagOfLatviaNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_LEBANON = REGISTRY.register("flag_of_lebanon", () -> new FlagOfLebanonBlock());
	public static final RegistryObject<Block> FLAG_OF_LESOTHO = REGISTRY.register("flag_of_lesotho", () -> new FlagOfLesothoBlock());
	public static final RegistryObject<Block> FLAG_OF_LEZGISTAN = REGISTRY.register("flag_of_lezgistan", () -> new FlagOfLezgistanBlock());
	public static final RegistryObject<Block> FLAG_OF_LIBERIA = REGISTRY.register("flag_of_liberia", () -> new FlagOfLiberiaBlock());
	public static final RegistryObject<Block> FLAG_OF_LIBERIA_NAVAL_JACK = REGISTRY.register("flag_of_liberia_naval_jack", () -> new FlagOfLiberiaNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_LIBYA = REGISTRY.register("flag_of_libya", () -> new FlagOfLibyaBlock());
	/**
	 * A new flag block needs a line here before anything else can refer to it. Code that wants the
	 * block object must hold the RegistryObject and call get() only after registration has
	 * finished. Caching the result of get() in another static field that is initialised at class
	 * load would run too early and fail.
	 */
	public static final RegistryObject<Block> FLAG_OF_LIECHTENSTEIN = REGISTRY.register("flag_of_liechtenstein", () -> new FlagOfLiechtensteinBlock());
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
	/**
	 * register stores only the supplier, so no block object exists yet. Forge calls
	 * FlagOfNorthernMarianaIslandsBlock::new during the block registry event, once REGISTRY has
	 * been attached to the mod event bus. Calling get() on any of these fields before that event
	 * throws. Nothing that runs earlier, such as another class's static initialiser, may
	 * dereference them. The supplier has to build a new instance each time rather than hand back a
	 * shared block.
	 */
	public static final RegistryObject<Block> FLAG_OF_NORTHERN_MARIANA_ISLANDS = REGISTRY
			.register("flag_of_northern_mariana_islands", FlagOfNorthernMarianaIslandsBlock::new);
	/**
	 * Registry paths may only use lowercase letters, digits, underscores, hyphens, dots and
	 * slashes. An uppercase letter or a space makes registration fail at startup. Registering the
	 * same path twice on this DeferredRegister also fails, with a duplicate registration error.
	 */
	public static final RegistryObject<Block> FLAG_OF_NORWAY = REGISTRY.register("flag_of_norway",
			FlagOfNorwayBlock::new);
	/**
	 * Ids ending in "_war", "_civil", "_naval", "_civil_air", "_state", "_var", "_naval_jack" or
	 * "_opposition" are separate registry entries with their own block classes. They are not
	 * states of the base flag block. Each one needs its own blockstate, model and language entries
	 * alongside those of the plain flag.
	 */
	public static final RegistryObject<Block> FLAG_OF_NORWAY_WAR = REGISTRY.register("flag_of_norway_war",
			FlagOfNorwayWarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OMAN = REGISTRY.register("flag_of_oman",
			FlagOfOmanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OSSETIA = REGISTRY.register("flag_of_ossetia",
			FlagOfOssetiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAKISTAN = REGISTRY.register("flag_of_pakistan",
			FlagOfPakistanBlock::new);
	/**
	 * The field name and the registry path are kept in step, with FLAG_OF_PAKISTAN_CIVIL paired
	 * with "flag_of_pakistan_civil". The game only uses the path string. A mismatch compiles and
	 * runs, but code that looks a block up by field name will not find the id it expects.
	 */
	public static final RegistryObject<Block> FLAG_OF_PAKISTAN_CIVIL = REGISTRY.register("flag_of_pakistan_civil",
			FlagOfPakistanCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAKISTAN_NAVAL = REGISTRY.register("flag_of_pakistan_naval",
			FlagOfPakistanNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAKISTAN_CIVIL_AIR = REGISTRY.register("flag_of_pakistan_civil_air",
			FlagOfPakistanCivilAirBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PALAU = REGISTRY.register("flag_of_palau",
			FlagOfPalauBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PALESTINE = REGISTRY.register("flag_of_palestine",
			FlagOfPalestineBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PALESTINE_STATE = REGISTRY.register("flag_of_palestine_state",
			FlagOfPalestineStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PALMYRA_ATOLL = REGISTRY.register("flag_of_palmyra_atoll",
			FlagOfPalmyraAtollBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PANAMA = REGISTRY.register("flag_of_panama",
			FlagOfPanamaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAPUA_NEW_GUINEA = REGISTRY.register("flag_of_papua_new_guinea",
			FlagOfPapuaNewGuineaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PARAGUAY = REGISTRY.register("flag_of_paraguay",
			FlagOfParaguayBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PERU = REGISTRY.register("flag_of_peru",
			FlagOfPeruBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PERU_STATE = REGISTRY.register("flag_of_peru_state",
			FlagOfPeruStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PHILIPPINES = REGISTRY.register("flag_of_philippines",
			FlagOfPhilippinesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PITCAIRN_ISLANDS = REGISTRY.register("flag_of_pitcairn_islands",
			FlagOfPitcairnIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_POLAND = REGISTRY.register("flag_of_poland",
			FlagOfPolandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_POLAND_STATE = REGISTRY.register("flag_of_poland_state",
			FlagOfPolandStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PORTUGAL = REGISTRY.register("flag_of_portugal",
			FlagOfPortugalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PORTUGAL_NAVAL_JACK = REGISTRY.register("flag_of_portugal_naval_jack",
			FlagOfPortugalNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PUERTO_RICO = REGISTRY.register("flag_of_puerto_rico",
			FlagOfPuertoRicoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PUERTO_RICO_VAR = REGISTRY.register("flag_of_puerto_rico_var",
			FlagOfPuertoRicoVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_QATAR = REGISTRY.register("flag_of_qatar",
			FlagOfQatarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_QUEBEC = REGISTRY.register("flag_of_quebec",
			FlagOfQuebecBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RAPA_NUI = REGISTRY.register("flag_of_rapa_nui",
			FlagOfRapaNuiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_REPUBLIKA_SRPSKA = REGISTRY.register("flag_of_republika_srpska",
			FlagOfRepublikaSrpskaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_REUNION = REGISTRY.register("flag_of_reunion",
			FlagOfReunionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_REUNION_VAR = REGISTRY.register("flag_of_reunion_var",
			FlagOfReunionVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROMANIA = REGISTRY.register("flag_of_romania",
			FlagOfRomaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROSS_DEPENDENCY = REGISTRY.register("flag_of_ross_dependency",
			FlagOfRossDependencyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIA = REGISTRY.register("flag_of_russia",
			FlagOfRussiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIA_NAVAL_JACK = REGISTRY.register("flag_of_russia_naval_jack",
			FlagOfRussiaNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIA_OPPOSITION = REGISTRY.register("flag_of_russia_opposition",
			FlagOfRussiaOppositionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RWANDA = REGISTRY.register("flag_of_rwanda",
			FlagOfRwandaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SABA = REGISTRY.register("flag_of_saba",
			FlagOfSabaBlock::new);
	/**
	 * Worlds save placed blocks by their registry id. If an id is renamed or removed after a world
	 * has been saved with it, those blocks no longer resolve when the world loads. Keep existing
	 * ids stable and add new flags as new entries.
	 */
	public static final RegistryObject<Block> FLAG_OF_SAHRAWI_ARAB_DEMOCRATIC_REPUBLIC = REGISTRY
			.register("flag_of_sahrawi_arab_democratic_republic", FlagOfSahrawiArabDemocraticRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_BARTHELEMY = REGISTRY.register("flag_of_saint_barthelemy",
			FlagOfSaintBarthelemyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_HELENA = REGISTRY.register("flag_of_saint_helena",
			FlagOfSaintHelenaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_KITTS_AND_NEVIS = REGISTRY.register("flag_of_saint_kitts_and_nevis",
			FlagOfSaintKittsAndNevisBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_LUCIA = REGISTRY.register("flag_of_saint_lucia",
			FlagOfSaintLuciaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_MARTIN = REGISTRY.register("flag_of_saint_martin",
			FlagOfSaintMartinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_PIERRE_AND_MIQUELON = REGISTRY.register("flag_of_saint_pierre_and_miquelon",
			FlagOfSaintPierreAndMiquelonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_VINCENT_AND_THE_GRENADINES = REGISTRY
			.register("flag_of_saint_vincent_and_the_grenadines", FlagOfSaintVincentAndTheGrenadinesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAKHA = REGISTRY.register("flag_of_sakha",
			FlagOfSakhaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAMOA = REGISTRY.register("flag_of_samoa",
			FlagOfSamoaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAN_MARINO = REGISTRY.register("flag_of_san_marino",
			FlagOfSanMarinoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAN_MARINO_CIVIL = REGISTRY.register("flag_of_san_marino_civil",
			FlagOfSanMarinoCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAO_TOME_AND_PRINCIPE = REGISTRY.register("flag_of_sao_tome_and_principe",
			FlagOfSaoTomeAndPrincipeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SARDINIA = REGISTRY.register("flag_of_sardinia",
			FlagOfSardiniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SARK = REGISTRY.register("flag_of_sark",
			FlagOfSarkBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAUDI_ARABIA = REGISTRY.register("flag_of_saudi_arabia",
			FlagOfSaudiArabiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAUDI_ARABIA_CIVIL = REGISTRY.register("flag_of_saudi_arabia_civil",
			FlagOfSaudiArabiaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SCOTLAND = REGISTRY.register("flag_of_scotland",
			FlagOfScotlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SENEGAL = REGISTRY.register("flag_of_senegal",
			FlagOfSenegalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SERBIA = REGISTRY.register("flag_of_serbia",
			FlagOfSerbiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SERBIA_CIVIL = REGISTRY.register("flag_of_serbia_civil",
			FlagOfSerbiaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SEYCHELLES = REGISTRY.register("flag_of_seychelles",
			FlagOfSeychellesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SIERRA_LEONE = REGISTRY.register("flag_of_sierra_leone",
			FlagOfSierraLeoneBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SINGAPORE = REGISTRY.register("flag_of_singapore",
			FlagOfSingaporeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SINGAPORE_CIVIL = REGISTRY.register("flag_of_singapore_civil",
			FlagOfSingaporeCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SINT_EUSTATIUS = REGISTRY.register("flag_of_sint_eustatius",
			FlagOfSintEustatiusBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SINT_MAARTEN = REGISTRY.register("flag_of_sint_maarten",
			FlagOfSintMaartenBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SLOVAKIA = REGISTRY.register("flag_of_slovakia",
			FlagOfSlovakiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SLOVENIA = REGISTRY.register("flag_of_slovenia",
			FlagOfSloveniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SLOVENIA_CIVIL = REGISTRY.register("flag_of_slovenia_civil",
			FlagOfSloveniaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SLOVENIA_NAVAL_JACK = REGISTRY.register("flag_of_slovenia_naval_jack",
			FlagOfSloveniaNavalJackBlock::new);
	/**
	 * Static fields initialise in textual order, but that order only decides when each supplier is
	 * queued. The blocks here do not refer to one another, so a new entry can go anywhere in the
	 * list. Its field name and registry path just have to be unique.
	 */
	public static final RegistryObject<Block> FLAG_OF_SOLOMON_ISLANDS = REGISTRY.register("flag_of_solomon_islands",
			FlagOfSolomonIslandsBlock::new);
	/**
	 * Each register call only records the ID and a supplier. The block constructor does not run
	 * here; Forge calls it during the block registry event. Calling get() on any of these handles
	 * before that event throws, so other code should keep the handle and resolve it late, not
	 * cache the block in a static field.
	 */
	public static final RegistryObject<Block> FLAG_OF_SOLOMON_ISLANDS_CIVIL = REGISTRY.register("flag_of_solomon_islands_civil", FlagOfSolomonIslandsCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOLOMON_ISLANDS_STATE = REGISTRY.register("flag_of_solomon_islands_state", FlagOfSolomonIslandsStateBlock::new);
	/**
	 * Registry names must use only lowercase letters, digits, underscores, hyphens, dots and
	 * slashes. An uppercase letter or space fails with an exception when the ID is built. A name
	 * already used in this register throws at this call, so a copied line with an unchanged string
	 * stops the mod from loading.
	 */
	public static final RegistryObject<Block> FLAG_OF_SOMALIA = REGISTRY.register("flag_of_somalia", FlagOfSomaliaBlock::new);
	/**
	 * IDs are written into saved worlds and player inventories. Renaming or removing an entry
	 * makes existing placed blocks and items under the old ID vanish on load, so names should be
	 * treated as fixed once released.
	 */
	public static final RegistryObject<Block> FLAG_OF_SOMALILAND = REGISTRY.register("flag_of_somaliland", FlagOfSomalilandBlock::new);
	/**
	 * Variant suffixes such as _var, _civil, _state and _naval register fully separate blocks with
	 * their own IDs and asset files. Nothing in this registry links a variant to its base flag.
	 */
	public static final RegistryObject<Block> FLAG_OF_SOMALILAND_VAR = REGISTRY.register("flag_of_somaliland_var", FlagOfSomalilandVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOMALILAND_CIVIL = REGISTRY.register("flag_of_somaliland_civil", FlagOfSomalilandCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOUTH_AFRICA = REGISTRY.register("flag_of_south_africa", FlagOfSouthAfricaBlock::new);
	/**
	 * Long names are accepted; there is no length limit in the ID beyond what the asset file names
	 * on disk must also carry.
	 */
	public static final RegistryObject<Block> FLAG_OF_SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS = REGISTRY.register("flag_of_south_georgia_and_the_south_sandwich_islands", FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOUTH_SUDAN = REGISTRY.register("flag_of_south_sudan", FlagOfSouthSudanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOUTH_SUDAN_VAR = REGISTRY.register("flag_of_south_sudan_var", FlagOfSouthSudanVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SPAIN = REGISTRY.register("flag_of_spain", FlagOfSpainBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SPAIN_CIVIL = REGISTRY.register("flag_of_spain_civil", FlagOfSpainCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SPAIN_NAVAL_JACK = REGISTRY.register("flag_of_spain_naval_jack", FlagOfSpainNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SRI_LANKA = REGISTRY.register("flag_of_sri_lanka", FlagOfSriLankaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SRI_LANKA_CIVIL = REGISTRY.register("flag_of_sri_lanka_civil", FlagOfSriLankaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SRI_LANKA_STATE = REGISTRY.register("flag_of_sri_lanka_state", FlagOfSriLankaStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SRI_LANKA_NAVAL = REGISTRY.register("flag_of_sri_lanka_naval", FlagOfSriLankaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SUDAN = REGISTRY.register("flag_of_sudan", FlagOfSudanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SURINAME = REGISTRY.register("flag_of_suriname", FlagOfSurinameBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SWEDEN = REGISTRY.register("flag_of_sweden", FlagOfSwedenBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SWEDEN_WAR = REGISTRY.register("flag_of_sweden_war", FlagOfSwedenWarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SWITZERLAND = REGISTRY.register("flag_of_switzerland", FlagOfSwitzerlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SWITZERLAND_CIVIL = REGISTRY.register("flag_of_switzerland_civil", FlagOfSwitzerlandCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SYRIA = REGISTRY.register("flag_of_syria", FlagOfSyriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SYRIA_STATE = REGISTRY.register("flag_of_syria_state", FlagOfSyriaStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TAJIKISTAN = REGISTRY.register("flag_of_tajikistan", FlagOfTajikistanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TAJIKISTAN_CIVIL = REGISTRY.register("flag_of_tajikistan_civil", FlagOfTajikistanCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TANZANIA = REGISTRY.register("flag_of_tanzania", FlagOfTanzaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TATARSTAN = REGISTRY.register("flag_of_tatarstan", FlagOfTatarstanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THAILAND = REGISTRY.register("flag_of_thailand", FlagOfThailandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THAILAND_NAVAL = REGISTRY.register("flag_of_thailand_naval", FlagOfThailandNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THE_BAHAMAS = REGISTRY.register("flag_of_the_bahamas", FlagOfTheBahamasBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THE_BAHAMAS_CIVIL = REGISTRY.register("flag_of_the_bahamas_civil", FlagOfTheBahamasCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THE_BAHAMAS_STATE = REGISTRY.register("flag_of_the_bahamas_state", FlagOfTheBahamasStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THE_BAHAMAS_NAVAL = REGISTRY.register("flag_of_the_bahamas_naval", FlagOfTheBahamasNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THE_GAMBIA = REGISTRY.register("flag_of_the_gambia", FlagOfTheGambiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TIBET = REGISTRY.register("flag_of_tibet", FlagOfTibetBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TIMOR_LESTE = REGISTRY.register("flag_of_timor_leste", FlagOfTimorLesteBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TIMOR_LESTE_VAR = REGISTRY.register("flag_of_timor_leste_var", FlagOfTimorLesteVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TOGO = REGISTRY.register("flag_of_togo", FlagOfTogoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TOKELAU = REGISTRY.register("flag_of_tokelau", FlagOfTokelauBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TONGA = REGISTRY.register("flag_of_tonga", FlagOfTongaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TONGA_NAVAL = REGISTRY.register("flag_of_tonga_naval", FlagOfTongaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRANSNISTRIA = REGISTRY.register("flag_of_transnistria", FlagOfTransnistriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRANSNISTRIA_CIVIL = REGISTRY.register("flag_of_transnistria_civil", FlagOfTransnistriaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRINIDAD_AND_TOBAGO = REGISTRY.register("flag_of_trinidad_and_tobago", FlagOfTrinidadAndTobagoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRINIDAD_AND_TOBAGO_CIVIL = REGISTRY.register("flag_of_trinidad_and_tobago_civil", FlagOfTrinidadAndTobagoCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRINIDAD_AND_TOBAGO_NAVAL = REGISTRY.register("flag_of_trinidad_and_tobago_naval", FlagOfTrinidadAndTobagoNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRISTAN_DA_CUNHA = REGISTRY.register("flag_of_tristan_da_cunha", FlagOfTristanDaCunhaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUNISIA = REGISTRY.register("flag_of_tunisia", FlagOfTunisiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUNISIA_STATE = REGISTRY.register("flag_of_tunisia_state", FlagOfTunisiaStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUNISIA_NAVAL_JACK = REGISTRY.register("flag_of_tunisia_naval_jack", FlagOfTunisiaNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURKIYE = REGISTRY.register("flag_of_turkiye", FlagOfTurkiyeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURKMENISTAN = REGISTRY.register("flag_of_turkmenistan", FlagOfTurkmenistanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURKS_AND_CAICOS_ISLANDS = REGISTRY.register("flag_of_turks_and_caicos_islands", FlagOfTurksAndCaicosIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURKS_AND_CAICOS_ISLANDS_CIVIL = REGISTRY.register("flag_of_turks_and_caicos_islands_civil", FlagOfTurksAndCaicosIslandsCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUVA = REGISTRY.register("flag_of_tuva", FlagOfTuvaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUVALU = REGISTRY.register("flag_of_tuvalu", FlagOfTuvaluBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUVALU_STATE = REGISTRY.register("flag_of_tuvalu_state", FlagOfTuvaluStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UDMURTIA = REGISTRY.register("flag_of_udmurtia", FlagOfUdmurtiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UGANDA = REGISTRY.register("flag_of_uganda", FlagOfUgandaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UKRAINE = REGISTRY.register("flag_of_ukraine", FlagOfUkraineBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UKRAINE_VAR = REGISTRY.register("flag_of_ukraine_var", FlagOfUkraineVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UKRAINE_NAVAL = REGISTRY.register("flag_of_ukraine_naval", FlagOfUkraineNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_ARAB_EMIRATES = REGISTRY.register("flag_of_united_arab_emirates", FlagOfUnitedArabEmiratesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_ARAB_EMIRATES_CIVIL = REGISTRY.register("flag_of_united_arab_emirates_civil", FlagOfUnitedArabEmiratesCivilBlock::new);
	/**
	 * Declaration order here sets the order of the register calls, which is the order entries are
	 * added to the registry. Any listing that iterates this register follows it, so new flags go
	 * in the alphabetical position the rest of the list keeps.
	 */
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM = REGISTRY.register("flag_of_united_kingdom", FlagOfUnitedKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_VAR = REGISTRY.register("flag_of_united_kingdom_var", FlagOfUnitedKingdomVarBlock::new);
	/**
	 * Adding a block here does not create its item form; a matching block item has to be
	 * registered separately under the same name for the flag to be held or placed by players.
	 */
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_CIVIL = REGISTRY.register("flag_of_united_kingdom_civil", FlagOfUnitedKingdomCivilBlock::new);
	/**
	 * Each entry pairs a registry path with a supplier. The supplier is not run here. Forge calls
	 * it during the block registry event, so the block constructor runs then, not when this class
	 * loads. Calling get() on a RegistryObject before that event has fired throws, so other code
	 * must only read these fields after registration. Paths must use only lowercase letters,
	 * digits, underscores and the few other characters ids allow. Each path must also be unique
	 * within the namespace, since a repeated path makes register throw while this class loads.
	 */
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_CIVIL_JACK = REGISTRY.register("flag_of_united_kingdom_civil_jack", () -> new FlagOfUnitedKingdomCivilJackBlock());
	/**
	 * The path string, not the Java field name, is what saved worlds record. Renaming a path means
	 * blocks already placed under the old id no longer resolve on the next load, so treat paths as
	 * permanent once released. Field names can change freely.
	 */
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_STATE = REGISTRY.register("flag_of_united_kingdom_state", () -> new FlagOfUnitedKingdomStateBlock());
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_NAVAL = REGISTRY.register("flag_of_united_kingdom_naval", () -> new FlagOfUnitedKingdomNavalBlock());
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_AIR_FORCE = REGISTRY.register("flag_of_united_kingdom_air_force", () -> new FlagOfUnitedKingdomAirForceBlock());
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_CIVIL_AIR = REGISTRY.register("flag_of_united_kingdom_civil_air", () -> new FlagOfUnitedKingdomCivilAirBlock());
	/**
	 * Variants of one flag, such as naval jack, state or var, are separate block classes with
	 * separate ids. Each one needs its own blockstate, model and language entry under its own
	 * path.
	 */
	public static final RegistryObject<Block> FLAG_OF_UNITED_STATES_OF_AMERICA = REGISTRY.register("flag_of_united_states_of_america", () -> new FlagOfUnitedStatesOfAmericaBlock());
	public static final RegistryObject<Block> FLAG_OF_UNITED_STATES_OF_AMERICA_NAVAL_JACK = REGISTRY.register("flag_of_united_states_of_america_naval_jack", () -> new FlagOfUnitedStatesOfAmericaNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_UNITED_STATES_VIRGIN_ISLANDS = REGISTRY.register("flag_of_united_states_virgin_islands", () -> new FlagOfUnitedStatesVirginIslandsBlock());
	public static final RegistryObject<Block> FLAG_OF_URUGUAY = REGISTRY.register("flag_of_uruguay", () -> new FlagOfUruguayBlock());
	public static final RegistryObject<Block> FLAG_OF_URUGUAY_ARTIGAS = REGISTRY.register("flag_of_uruguay_artigas", () -> new FlagOfUruguayArtigasBlock());
	public static final RegistryObject<Block> FLAG_OF_URUGUAY_TREINTA_Y_TRES = REGISTRY.register("flag_of_uruguay_treinta_y_tres", () -> new FlagOfUruguayTreintaYTresBlock());
	public static final RegistryObject<Block> FLAG_OF_URUGUAY_NAVAL_JACK = REGISTRY.register("flag_of_uruguay_naval_jack", () -> new FlagOfUruguayNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_UZBEKISTAN = REGISTRY.register("flag_of_uzbekistan", () -> new FlagOfUzbekistanBlock());
	public static final RegistryObject<Block> FLAG_OF_UZBEKISTAN_NAVAL = REGISTRY.register("flag_of_uzbekistan_naval", () -> new FlagOfUzbekistanNavalBlock());
	public static final RegistryObject<Block> FLAG_OF_UZBEKISTAN_AIR_FORCE = REGISTRY.register("flag_of_uzbekistan_air_force", () -> new FlagOfUzbekistanAirForceBlock());
	public static final RegistryObject<Block> FLAG_OF_VANUATU = REGISTRY.register("flag_of_vanuatu", () -> new FlagOfVanuatuBlock());
	public static final RegistryObject<Block> FLAG_OF_VATICAN_CITY = REGISTRY.register("flag_of_vatican_city", () -> new FlagOfVaticanCityBlock());
	public static final RegistryObject<Block> FLAG_OF_VENEZUELA = REGISTRY.register("flag_of_venezuela", () -> new FlagOfVenezuelaBlock());
	public static final RegistryObject<Block> FLAG_OF_VENEZUELA_STATE = REGISTRY.register("flag_of_venezuela_state", () -> new FlagOfVenezuelaStateBlock());
	public static final RegistryObject<Block> FLAG_OF_VIETNAM = REGISTRY.register("flag_of_vietnam", () -> new FlagOfVietnamBlock());
	public static final RegistryObject<Block> FLAG_OF_WAKE_ISLAND = REGISTRY.register("flag_of_wake_island", () -> new FlagOfWakeIslandBlock());
	public static final RegistryObject<Block> FLAG_OF_WALES = REGISTRY.register("flag_of_wales", () -> new FlagOfWalesBlock());
	public static final RegistryObject<Block> FLAG_OF_WALES_VAR = REGISTRY.register("flag_of_wales_var", () -> new FlagOfWalesVarBlock());
	public static final RegistryObject<Block> FLAG_OF_WALES_STATE = REGISTRY.register("flag_of_wales_state", () -> new FlagOfWalesStateBlock());
	public static final RegistryObject<Block> FLAG_OF_WALLIS_AND_FUTUNA = REGISTRY.register("flag_of_wallis_and_futuna", () -> new FlagOfWallisAndFutunaBlock());
	public static final RegistryObject<Block> FLAG_OF_WEST_PAPUA = REGISTRY.register("flag_of_west_papua", () -> new FlagOfWestPapuaBlock());
	public static final RegistryObject<Block> FLAG_OF_YEMEN = REGISTRY.register("flag_of_yemen", () -> new FlagOfYemenBlock());
	public static final RegistryObject<Block> FLAG_OF_ZAMBIA = REGISTRY.register("flag_of_zambia", () -> new FlagOfZambiaBlock());
	public static final RegistryObject<Block> FLAG_OF_ZIMBABWE = REGISTRY.register("flag_of_zimbabwe", () -> new FlagOfZimbabweBlock());
	/**
	 * Declaration order only sets the order in which entries are handed to the registry; it does
	 * not change any id. Entries can be regrouped or moved without affecting saved worlds, as long
	 * as REGISTRY stays first.
	 */
	public static final RegistryObject<Block> FLAG_OF_AFRICAN_UNION = REGISTRY.register("flag_of_african_union", () -> new FlagOfAfricanUnionBlock());
	public static final RegistryObject<Block> FLAG_OF_ARAB_LEAGUE = REGISTRY.register("flag_of_arab_league", () -> new FlagOfArabLeagueBlock());
	public static final RegistryObject<Block> FLAG_OF_ASEAN = REGISTRY.register("flag_of_asean", () -> new FlagOfASEANBlock());
	public static final RegistryObject<Block> FLAG_OF_BENELUX = REGISTRY.register("flag_of_benelux", () -> new FlagOfBeneluxBlock());
	public static final RegistryObject<Block> FLAG_OF_CIS = REGISTRY.register("flag_of_cis", () -> new FlagOfCISBlock());
	public static final RegistryObject<Block> FLAG_OF_COMMONWEALTH_NATIONS = REGISTRY.register("flag_of_commonwealth_nations", () -> new FlagOfCommonwealthNationsBlock());
	public static final RegistryObject<Block> FLAG_OF_EARTH = REGISTRY.register("flag_of_earth", () -> new FlagOfEarthBlock());
	public static final RegistryObject<Block> FLAG_OF_EUROPEAN_UNION = REGISTRY.register("flag_of_european_union", () -> new FlagOfEuropeanUnionBlock());
	public static final RegistryObject<Block> FLAG_OF_FIAV = REGISTRY.register("flag_of_fiav", () -> new FlagOfFIAVBlock());
	public static final RegistryObject<Block> FLAG_OF_FLAGS_THAT_REPRESENT = REGISTRY.register("flag_of_flags_that_represent", () -> new FlagOfFlagsThatRepresentBlock());
	public static final RegistryObject<Block> FLAG_OF_FLAGS_THAT_REPRESENT_VAR = REGISTRY.register("flag_of_flags_that_represent_var", () -> new FlagOfFlagsThatRepresentVarBlock());
	/**
	 * Digit suffixes are part of the path. This id is "flag_of_flags_that_represent_var_2", and
	 * its asset files must use that exact name, including the underscore before the 2.
	 */
	public static final RegistryObject<Block> FLAG_OF_FLAGS_THAT_REPRESENT_VAR_2 = REGISTRY.register("flag_of_flags_that_represent_var_2", () -> new FlagOfFlagsThatRepresentVar2Block());
	public static final RegistryObject<Block> FLAG_OF_FLAGS_OF_THE_WORLD = REGISTRY.register("flag_of_flags_of_the_world", () -> new FlagOfFlagsOfTheWorldBlock());
	public static final RegistryObject<Block> FLAG_OF_OTS = REGISTRY.register("flag_of_ots", () -> new FlagOfOTSBlock());
	public static final RegistryObject<Block> FLAG_OF_UNITED_NATIONS = REGISTRY.register("flag_of_united_nations", () -> new FlagOfUnitedNationsBlock());
	public static final RegistryObject<Block> FLAG_OF_LIHOU = REGISTRY.register("flag_of_lihou", () -> new FlagOfLihouBlock());
	public static final RegistryObject<Block> FLAG_OF_BRITISH_ANTARCTIC_TERRITORY_STATE = REGISTRY.register("flag_of_british_antarctic_territory_state", () -> new FlagOfBritishAntarcticTerritoryStateBlock());
	public static final RegistryObject<Block> FLAG_OF_JERSEY_STATE = REGISTRY.register("flag_of_jersey_state", () -> new FlagOfJerseyStateBlock());
	public static final RegistryObject<Block> FLAG_OF_ACEH = REGISTRY.register("flag_of_aceh", () -> new FlagOfAcehBlock());
	public static final RegistryObject<Block> FLAG_OF_BAKASSI = REGISTRY.register("flag_of_bakassi", () -> new FlagOfBakassiBlock());
	public static final RegistryObject<Block> FLAG_OF_BANGSAMORO = REGISTRY.register("flag_of_bangsamoro", () -> new FlagOfBangsamoroBlock());
	public static final RegistryObject<Block> FLAG_OF_KHALISTAN = REGISTRY.register("flag_of_khalistan", () -> new FlagOfKhalistanBlock());
	public static final RegistryObject<Block> FLAG_OF_LOGONE = REGISTRY.register("flag_of_logone", () -> new FlagOfLogoneBlock());
	public static final RegistryObject<Block> FLAG_OF_MOMBASA_REPUBLIC = REGISTRY.register("flag_of_mombasa_republic", () -> new FlagOfMombasaRepublicBlock());
	public static final RegistryObject<Block> FLAG_OF_NAGALIM = REGISTRY.register("flag_of_nagalim", () -> new FlagOfNagalimBlock());
	public static final RegistryObject<Block> FLAG_OF_NEVIS = REGISTRY.register("flag_of_nevis", () -> new FlagOfNevisBlock());
	public static final RegistryObject<Block> FLAG_OF_NIGER_DELTA_REPUBLIC = REGISTRY.register("flag_of_niger_delta_republic", () -> new FlagOfNigerDeltaRepublicBlock());
	public static final RegistryObject<Block> FLAG_OF_NIGER_DELTA_REPUBLIC_VAR = REGISTRY.register("flag_of_niger_delta_republic_var", () -> new FlagOfNigerDeltaRepublicVarBlock());
	public static final RegistryObject<Block> FLAG_OF_SEALAND = REGISTRY.register("flag_of_sealand", () -> new FlagOfSealandBlock());
	public static final RegistryObject<Block> FLAG_OF_SOUTH_KORDOFAN = REGISTRY.register("flag_of_south_kordofan", () -> new FlagOfSouthKordofanBlock());
	public static final RegistryObject<Block> FLAG_OF_WESTERN_TOGOLAND = REGISTRY.register("flag_of_western_togoland", () -> new FlagOfWesternTogolandBlock());
	public static final RegistryObject<Block> FLAG_OF_ZANZIBAR = REGISTRY.register("flag_of_zanzibar", () -> new FlagOfZanzibarBlock());
	public static final RegistryObject<Block> FLAG_OF_ALABAMA = REGISTRY.register("flag_of_alabama", () -> new FlagOfAlabamaBlock());
	public static final RegistryObject<Block> FLAG_OF_ALASKA = REGISTRY.register("flag_of_alaska", () -> new FlagOfAlaskaBlock());
	public static final RegistryObject<Block> FLAG_OF_ARIZONA = REGISTRY.register("flag_of_arizona", () -> new FlagOfArizonaBlock());
	public static final RegistryObject<Block> FLAG_OF_ARKANSAS = REGISTRY.register("flag_of_arkansas", () -> new FlagOfArkansasBlock());
	public static final RegistryObject<Block> FLAG_OF_CALIFORNIA = REGISTRY.register("flag_of_california", () -> new FlagOfCaliforniaBlock());
	public static final RegistryObject<Block> FLAG_OF_COLORADO = REGISTRY.register("flag_of_colorado", () -> new FlagOfColoradoBlock());
	public static final RegistryObject<Block> FLAG_OF_CONNECTICUT = REGISTRY.register("flag_of_connecticut", () -> new FlagOfConnecticutBlock());
	public static final RegistryObject<Block> FLAG_OF_DELAWARE = REGISTRY.register("flag_of_delaware", () -> new FlagOfDelawareBlock());
	public static final RegistryObject<Block> FLAG_OF_FLORIDA = REGISTRY.register("flag_of_florida", () -> new FlagOfFloridaBlock());
	/**
	 * Each entry stores a supplier, not a block. Forge calls the lambda during the block registry
	 * event, so the block's constructor runs then, not when this class loads. The name is the path
	 * half of the id. It may use only lowercase letters, digits and a few symbols such as
	 * underscores, and a second register call with the same name in this register fails.
	 */
	public static final RegistryObject<Block> FLAG_OF_GEORGIA_USA = REGISTRY.register("flag_of_georgia_usa",
			() -> new FlagOfGeorgiaUSABlock());
	public static final RegistryObject<Block> FLAG_OF_HAWAII = REGISTRY.register("flag_of_hawaii",
			() -> new FlagOfHawaiiBlock());
	public static final RegistryObject<Block> FLAG_OF_IDAHO = REGISTRY.register("flag_of_idaho",
			() -> new FlagOfIdahoBlock());
	public static final RegistryObject<Block> FLAG_OF_ILLINOIS = REGISTRY.register("flag_of_illinois",
			() -> new FlagOfIllinoisBlock());
	public static final RegistryObject<Block> FLAG_OF_INDIANA = REGISTRY.register("flag_of_indiana",
			() -> new FlagOfIndianaBlock());
	public static final RegistryObject<Block> FLAG_OF_IOWA = REGISTRY.register("flag_of_iowa",
			() -> new FlagOfIowaBlock());
	public static final RegistryObject<Block> FLAG_OF_KANSAS = REGISTRY.register("flag_of_kansas",
			() -> new FlagOfKansasBlock());
	/**
	 * A variant is a separate block with its own id, not a state of the base block. Removing it
	 * leaves FLAG_OF_KANSAS untouched. Any placed copies of the variant would no longer resolve.
	 */
	public static final RegistryObject<Block> FLAG_OF_KANSAS_BANNER = REGISTRY.register("flag_of_kansas_banner",
			() -> new FlagOfKansasBannerBlock());
	public static final RegistryObject<Block> FLAG_OF_KENTUCKY = REGISTRY.register("flag_of_kentucky",
			() -> new FlagOfKentuckyBlock());
	public static final RegistryObject<Block> FLAG_OF_LOUISIANA = REGISTRY.register("flag_of_louisiana",
			() -> new FlagOfLouisianaBlock());
	public static final RegistryObject<Block> FLAG_OF_MAINE = REGISTRY.register("flag_of_maine",
			() -> new FlagOfMaineBlock());
	/**
	 * The redesign is registered under its own name next to the original, so both flags can exist
	 * in one world and in one inventory.
	 */
	public static final RegistryObject<Block> FLAG_OF_MAINE_REDESIGN = REGISTRY.register("flag_of_maine_redesign",
			() -> new FlagOfMaineRedesignBlock());
	public static final RegistryObject<Block> FLAG_OF_MARYLAND = REGISTRY.register("flag_of_maryland",
			() -> new FlagOfMarylandBlock());
	/**
	 * This line wraps before .register only for length. It makes the same single register call as
	 * the shorter entries.
	 */
	public static final RegistryObject<Block> FLAG_OF_MARYLAND_CALVERT_BANNER = REGISTRY
			.register("flag_of_maryland_calvert_banner", () -> new FlagOfMarylandCalvertBannerBlock());
	public static final RegistryObject<Block> FLAG_OF_MARYLAND_CROSSLAND_BANNER = REGISTRY
			.register("flag_of_maryland_crossland_banner", () -> new FlagOfMarylandCrosslandBannerBlock());
	public static final RegistryObject<Block> FLAG_OF_MASSACHUSETTS = REGISTRY.register("flag_of_massachusetts",
			() -> new FlagOfMassachusettsBlock());
	public static final RegistryObject<Block> FLAG_OF_MASSACHUSETTS_BLUE_HILL_BANNER = REGISTRY
			.register("flag_of_massachusetts_blue_hill_banner", () -> new FlagOfMassachusettsBlueHillBannerBlock());
	public static final RegistryObject<Block> FLAG_OF_MASSACHUSETTS_MAYFLOWER = REGISTRY
			.register("flag_of_massachusetts_mayflower", () -> new FlagOfMassachusettsMayflowerBlock());
	public static final RegistryObject<Block> FLAG_OF_MICHIGAN = REGISTRY.register("flag_of_michigan",
			() -> new FlagOfMichiganBlock());
	public static final RegistryObject<Block> FLAG_OF_MINNESOTA = REGISTRY.register("flag_of_minnesota",
			() -> new FlagOfMinnesotaBlock());
	public static final RegistryObject<Block> FLAG_OF_MISSISSIPPI = REGISTRY.register("flag_of_mississippi",
			() -> new FlagOfMississippiBlock());
	public static final RegistryObject<Block> FLAG_OF_MISSOURI = REGISTRY.register("flag_of_missouri",
			() -> new FlagOfMissouriBlock());
	public static final RegistryObject<Block> FLAG_OF_MONTANA = REGISTRY.register("flag_of_montana",
			() -> new FlagOfMontanaBlock());
	public static final RegistryObject<Block> FLAG_OF_NEBRASKA = REGISTRY.register("flag_of_nebraska",
			() -> new FlagOfNebraskaBlock());
	public static final RegistryObject<Block> FLAG_OF_NEVADA = REGISTRY.register("flag_of_nevada",
			() -> new FlagOfNevadaBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_HAMPSHIRE = REGISTRY.register("flag_of_new_hampshire",
			() -> new FlagOfNewHampshireBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_JERSEY = REGISTRY.register("flag_of_new_jersey",
			() -> new FlagOfNewJerseyBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_JERSEY_REDESIGN = REGISTRY
			.register("flag_of_new_jersey_redesign", () -> new FlagOfNewJerseyRedesignBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_MEXICO = REGISTRY.register("flag_of_new_mexico",
			() -> new FlagOfNewMexicoBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_YORK = REGISTRY.register("flag_of_new_york",
			() -> new FlagOfNewYorkBlock());
	public static final RegistryObject<Block> FLAG_OF_NORTH_CAROLINA = REGISTRY.register("flag_of_north_carolina",
			() -> new FlagOfNorthCarolinaBlock());
	public static final RegistryObject<Block> FLAG_OF_NORTH_DAKOTA = REGISTRY.register("flag_of_north_dakota",
			() -> new FlagOfNorthDakotaBlock());
	public static final RegistryObject<Block> FLAG_OF_OHIO = REGISTRY.register("flag_of_ohio",
			() -> new FlagOfOhioBlock());
	public static final RegistryObject<Block> FLAG_OF_OKLAHOMA = REGISTRY.register("flag_of_oklahoma",
			() -> new FlagOfOklahomaBlock());
	public static final RegistryObject<Block> FLAG_OF_OREGON = REGISTRY.register("flag_of_oregon",
			() -> new FlagOfOregonBlock());
	public static final RegistryObject<Block> FLAG_OF_PENNSYLVANIA = REGISTRY.register("flag_of_pennsylvania",
			() -> new FlagOfPennsylvaniaBlock());
	public static final RegistryObject<Block> FLAG_OF_PENNSYLVANIA_KEYSTONE = REGISTRY
			.register("flag_of_pennsylvania_keystone", () -> new FlagOfPennsylvaniaKeystoneBlock());
	public static final RegistryObject<Block> FLAG_OF_RHODE_ISLAND = REGISTRY.register("flag_of_rhode_island",
			() -> new FlagOfRhodeIslandBlock());
	/**
	 * The "_var" suffix makes this a separate id from flag_of_rhode_island. Two entries with the
	 * same name would clash when registering.
	 */
	public static final RegistryObject<Block> FLAG_OF_RHODE_ISLAND_VAR = REGISTRY
			.register("flag_of_rhode_island_var", () -> new FlagOfRhodeIslandVarBlock());
	public static final RegistryObject<Block> FLAG_OF_SOUTH_CAROLINA = REGISTRY.register("flag_of_south_carolina",
			() -> new FlagOfSouthCarolinaBlock());
	public static final RegistryObject<Block> FLAG_OF_SOUTH_DAKOTA = REGISTRY.register("flag_of_south_dakota",
			() -> new FlagOfSouthDakotaBlock());
	public static final RegistryObject<Block> FLAG_OF_TENNESSEE = REGISTRY.register("flag_of_tennessee",
			() -> new FlagOfTennesseeBlock());
	public static final RegistryObject<Block> FLAG_OF_TEXAS = REGISTRY.register("flag_of_texas",
			() -> new FlagOfTexasBlock());
	public static final RegistryObject<Block> FLAG_OF_UTAH = REGISTRY.register("flag_of_utah",
			() -> new FlagOfUtahBlock());
	public static final RegistryObject<Block> FLAG_OF_VERMONT = REGISTRY.register("flag_of_vermont",
			() -> new FlagOfVermontBlock());
	public static final RegistryObject<Block> FLAG_OF_VIRGINIA = REGISTRY.register("flag_of_virginia",
			() -> new FlagOfVirginiaBlock());
	public static final RegistryObject<Block> FLAG_OF_WASHINGTON = REGISTRY.register("flag_of_washington",
			() -> new FlagOfWashingtonBlock());
	/**
	 * flag_of_washington_dc and flag_of_washington differ only by the suffix. Each needs a
	 * distinct name and its own block class, because a supplier must return a new block each time.
	 */
	public static final RegistryObject<Block> FLAG_OF_WASHINGTON_DC = REGISTRY.register("flag_of_washington_dc",
			() -> new FlagOfWashingtonDCBlock());
	public static final RegistryObject<Block> FLAG_OF_WEST_VIRGINIA = REGISTRY.register("flag_of_west_virginia",
			() -> new FlagOfWestVirginiaBlock());
	public static final RegistryObject<Block> FLAG_OF_WISCONSIN = REGISTRY.register("flag_of_wisconsin",
			() -> new FlagOfWisconsinBlock());
	public static final RegistryObject<Block> FLAG_OF_WYOMING = REGISTRY.register("flag_of_wyoming",
			() -> new FlagOfWyomingBlock());
	/**
	 * From here the entries use the same pattern for a second group of flags. The order of
	 * declaration only sets the order in which Forge runs the suppliers. Ids depend only on the
	 * name strings, so entries can be regrouped safely if the names stay the same.
	 */
	public static final RegistryObject<Block> FLAG_OF_AIRDRIE = REGISTRY.register("flag_of_airdrie",
			() -> new FlagOfAirdrieBlock());
	public static final RegistryObject<Block> FLAG_OF_ALBERTA = REGISTRY.register("flag_of_alberta",
			() -> new FlagOfAlbertaBlock());
	public static final RegistryObject<Block> FLAG_OF_BRITISH_COLUMBIA = REGISTRY
			.register("flag_of_british_columbia", () -> new FlagOfBritishColumbiaBlock());
	public static final RegistryObject<Block> FLAG_OF_CALGARY = REGISTRY.register("flag_of_calgary",
			() -> new FlagOfCalgaryBlock());
	/**
	 * The class name keeps the uppercase ON, but the registry path must be lowercase, so the id is
	 * flag_of_cambridge_on. Keep that id as it is even if the class is renamed, so placed blocks
	 * and items still resolve.
	 */
	public static final RegistryObject<Block> FLAG_OF_CAMBRIDGE_ON = REGISTRY
			.register("flag_of_cambridge_on", () -> new FlagOfCambridgeONBlock());
	public static final RegistryObject<Block> FLAG_OF_CAPE_BRETON_ISLAND = REGISTRY
			.register("flag_of_cape_breton_island", () -> new FlagOfCapeBretonIslandBlock());
	public static final RegistryObject<Block> FLAG_OF_CAPE_BRETON_ISLAND_VAR = REGISTRY
			.register("flag_of_cape_breton_island_var", () -> new FlagOfCapeBretonIslandVarBlock());
	public static final RegistryObject<Block> FLAG_OF_CHARLOTTETOWN = REGISTRY.register("flag_of_charlottetown",
			() -> new FlagOfCharlottetownBlock());
	public static final RegistryObject<Block> FLAG_OF_EDMONTON = REGISTRY.register("flag_of_edmonton",
			() -> new FlagOfEdmontonBlock());
	public static final RegistryObject<Block> FLAG_OF_FREDERICTON = REGISTRY.register("flag_of_fredericton",
			() -> new FlagOfFrederictonBlock());
	public static final RegistryObject<Block> FLAG_OF_HALIFAX = REGISTRY.register("flag_of_halifax",
			() -> new FlagOfHalifaxBlock());
	public static final RegistryObject<Block> FLAG_OF_HAMILTON = REGISTRY.register("flag_of_hamilton",
			() -> new FlagOfHamiltonBlock());
	public static final RegistryObject<Block> FLAG_OF_IQALUIT = REGISTRY.register("flag_of_iqaluit",
			() -> new FlagOfIqaluitBlock());
	public static final RegistryObject<Block> FLAG_OF_KITCHENER = REGISTRY.register("flag_of_kitchener",
			() -> new FlagOfKitchenerBlock());
	public static final RegistryObject<Block> FLAG_OF_LABRADOR = REGISTRY.register("flag_of_labrador",
			() -> new FlagOfLabradorBlock());
	public static final RegistryObject<Block> FLAG_OF_LACOMBE = REGISTRY.register("flag_of_lacombe",
			() -> new FlagOfLacombeBlock());
	public static final RegistryObject<Block> FLAG_OF_LEDUC = REGISTRY.register("flag_of_leduc",
			() -> new FlagOfLeducBlock());
	public static final RegistryObject<Block> FLAG_OF_LETHBRIDGE = REGISTRY.register("flag_of_lethbridge",
			() -> new FlagOfLethbridgeBlock());
	public static final RegistryObject<Block> FLAG_OF_MANITOBA = REGISTRY.register("flag_of_manitoba",
			() -> new FlagOfManitobaBlock());
	public static final RegistryObject<Block> FLAG_OF_MONTREAL = REGISTRY.register("flag_of_montreal",
			() -> new FlagOfMontrealBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_BRUNSWICK = REGISTRY.register("flag_of_new_brunswick",
			() -> new FlagOfNewBrunswickBlock());
	/**
	 * To add a flag, add one more field like this with a new, unique lowercase name and a supplier
	 * that makes a new block. No other list in this class needs updating, because the register
	 * itself collects the entries.
	 */
	public static final RegistryObject<Block> FLAG_OF_NEWFOUNDLAND = REGISTRY.register("flag_of_newfoundland",
			() -> new FlagOfNewfoundlandBlock());
	/**
	 * Each entry pairs a registry path with a supplier, not a finished block. Forge only allows
	 * blocks to be built during the registry event, which is why the constructor sits inside the
	 * lambda. Calling "new" directly in the field initializer would build the block during class
	 * loading, outside that window. The path is the ID written into saved worlds. Renaming a path
	 * after worlds exist leaves blocks placed under the old ID without a match when those worlds
	 * load. Paths must be lowercase letters, digits and underscores. A path used twice in this
	 * register makes the second register call throw.
	 */
	public static final RegistryObject<Block> FLAG_OF_NEWFOUNDLAND_AND_LABRADOR = REGISTRY.register("flag_of_newfoundland_and_labrador", () -> new FlagOfNewfoundlandAndLabradorBlock());
	public static final RegistryObject<Block> FLAG_OF_NORTHWEST_TERRITORIES = REGISTRY.register("flag_of_northwest_territories", () -> new FlagOfNorthwestTerritoriesBlock());
	public static final RegistryObject<Block> FLAG_OF_NOVA_SCOTIA = REGISTRY.register("flag_of_nova_scotia", () -> new FlagOfNovaScotiaBlock());
	public static final RegistryObject<Block> FLAG_OF_NUNATSIAVUT = REGISTRY.register("flag_of_nunatsiavut", () -> new FlagOfNunatsiavutBlock());
	public static final RegistryObject<Block> FLAG_OF_NUNAVUT = REGISTRY.register("flag_of_nunavut", () -> new FlagOfNunavutBlock());
	public static final RegistryObject<Block> FLAG_OF_OTTAWA = REGISTRY.register("flag_of_ottawa", () -> new FlagOfOttawaBlock());
	public static final RegistryObject<Block> FLAG_OF_QUEBEC_CITY = REGISTRY.register("flag_of_quebec_city", () -> new FlagOfQuebecCityBlock());
	public static final RegistryObject<Block> FLAG_OF_REGINA = REGISTRY.register("flag_of_regina", () -> new FlagOfReginaBlock());
	public static final RegistryObject<Block> FLAG_OF_SAGUENAY_LAC_SAINT_JEAN = REGISTRY.register("flag_of_saguenay_lac_saint_jean", () -> new FlagOfSaguenayLacSaintJeanBlock());
	public static final RegistryObject<Block> FLAG_OF_ST_ALBERT = REGISTRY.register("flag_of_st_albert", () -> new FlagOfStAlbertBlock());
	public static final RegistryObject<Block> FLAG_OF_ST_JOHNS = REGISTRY.register("flag_of_st_johns", () -> new FlagOfStJohnsBlock());
	public static final RegistryObject<Block> FLAG_OF_TORONTO = REGISTRY.register("flag_of_toronto", () -> new FlagOfTorontoBlock());
	public static final RegistryObject<Block> FLAG_OF_VANCOUVER = REGISTRY.register("flag_of_vancouver", () -> new FlagOfVancouverBlock());
	public static final RegistryObject<Block> FLAG_OF_VANCOUVER_ISLAND = REGISTRY.register("flag_of_vancouver_island", () -> new FlagOfVancouverIslandBlock());
	/**
	 * The "_ca" suffix is part of the saved ID, giving "flags_that_represent:flag_of_victoria_ca".
	 * The upper-case field name only matters to Java code. The path string is what the game stores
	 * and looks up.
	 */
	public static final RegistryObject<Block> FLAG_OF_VICTORIA_CA = REGISTRY.register("flag_of_victoria_ca", () -> new FlagOfVictoriaCABlock());
	public static final RegistryObject<Block> FLAG_OF_SASKATCHEWAN = REGISTRY.register("flag_of_saskatchewan", () -> new FlagOfSaskatchewanBlock());
	public static final RegistryObject<Block> FLAG_OF_WESTERN_CANADA = REGISTRY.register("flag_of_western_canada", () -> new FlagOfWesternCanadaBlock());
	public static final RegistryObject<Block> FLAG_OF_PRINCE_EDWARD_ISLAND = REGISTRY.register("flag_of_prince_edward_island", () -> new FlagOfPrinceEdwardIslandBlock());
	public static final RegistryObject<Block> FLAG_OF_WHITEHORSE = REGISTRY.register("flag_of_whitehorse", () -> new FlagOfWhitehorseBlock());
	public static final RegistryObject<Block> FLAG_OF_WINNIPEG = REGISTRY.register("flag_of_winnipeg", () -> new FlagOfWinnipegBlock());
	public static final RegistryObject<Block> FLAG_OF_YELLOWKNIFE = REGISTRY.register("flag_of_yellowknife", () -> new FlagOfYellowknifeBlock());
	public static final RegistryObject<Block> FLAG_OF_YUKON = REGISTRY.register("flag_of_yukon", () -> new FlagOfYukonBlock());
	/**
	 * The order of these fields sets the order in which entries are handed to the register. No
	 * entry here reads another, so placing a new block anywhere in the list is enough. The list
	 * does not need to follow alphabetical order, as the Canadian and historical groups already
	 * show.
	 */
	public static final RegistryObject<Block> FLAG_OF_ABKHAZ_SSR = REGISTRY.register("flag_of_abkhaz_ssr", () -> new FlagOfAbkhazSSRBlock());
	public static final RegistryObject<Block> FLAG_OF_ARMENIAN_SSR = REGISTRY.register("flag_of_armenian_ssr", () -> new FlagOfArmenianSSRBlock());
	public static final RegistryObject<Block> FLAG_OF_AUSTRIA_HUNGARY = REGISTRY.register("flag_of_austria_hungary", () -> new FlagOfAustriaHungaryBlock());
	public static final RegistryObject<Block> FLAG_OF_AUSTRIA_HUNGARY_CIVIL = REGISTRY.register("flag_of_austria_hungary_civil", () -> new FlagOfAustriaHungaryCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_AZERBAIJAN_SSR = REGISTRY.register("flag_of_azerbaijan_ssr", () -> new FlagOfAzerbaijanSSRBlock());
	/**
	 * Suffixed paths such as "_1921" and "_1922" are separate, independent entries alongside the
	 * unsuffixed "flag_of_azerbaijan_ssr". Each has its own block class and its own ID, and none
	 * replaces another. The same holds for the "_1940" entries, and for "_var", "_civil", "_war",
	 * "_state", "_naval" and "_colonial".
	 */
	public static final RegistryObject<Block> FLAG_OF_AZERBAIJAN_SSR_1921 = REGISTRY.register("flag_of_azerbaijan_ssr_1921", () -> new FlagOfAzerbaijanSSR1921Block());
	public static final RegistryObject<Block> FLAG_OF_AZERBAIJAN_SSR_1922 = REGISTRY.register("flag_of_azerbaijan_ssr_1922", () -> new FlagOfAzerbaijanSSR1922Block());
	public static final RegistryObject<Block> FLAG_OF_BUKHARAN_PSR = REGISTRY.register("flag_of_bukharan_psr", () -> new FlagOfBukharanPSRBlock());
	public static final RegistryObject<Block> FLAG_OF_BYELORUSSIAN_SSR = REGISTRY.register("flag_of_byelorussian_ssr", () -> new FlagOfByelorussianSSRBlock());
	public static final RegistryObject<Block> FLAG_OF_CHAGATAI_KHANATE = REGISTRY.register("flag_of_chagatai_khanate", () -> new FlagOfChagataiKhanateBlock());
	public static final RegistryObject<Block> FLAG_OF_CHINA_REPUBLIC_1912 = REGISTRY.register("flag_of_china_republic_1912", () -> new FlagOfChinaRepublic1912Block());
	public static final RegistryObject<Block> FLAG_OF_CHINESE_EMPIRE = REGISTRY.register("flag_of_chinese_empire", () -> new FlagOfChineseEmpireBlock());
	public static final RegistryObject<Block> FLAG_OF_CHINESE_EMPIRE_VAR = REGISTRY.register("flag_of_chinese_empire_var", () -> new FlagOfChineseEmpireVarBlock());
	public static final RegistryObject<Block> FLAG_OF_CRIMEAN_ASSR = REGISTRY.register("flag_of_crimean_assr", () -> new FlagOfCrimeanASSRBlock());
	public static final RegistryObject<Block> FLAG_OF_CROATIA_SLAVONIA = REGISTRY.register("flag_of_croatia_slavonia", () -> new FlagOfCroatiaSlavoniaBlock());
	public static final RegistryObject<Block> FLAG_OF_DANZIG_FREE_CITY = REGISTRY.register("flag_of_danzig_free_city", () -> new FlagOfDanzigFreeCityBlock());
	public static final RegistryObject<Block> FLAG_OF_EAST_GERMANY = REGISTRY.register("flag_of_east_germany", () -> new FlagOfEastGermanyBlock());
	public static final RegistryObject<Block> FLAG_OF_EAST_GERMANY_OPPOSITION = REGISTRY.register("flag_of_east_germany_opposition", () -> new FlagOfEastGermanyOppositionBlock());
	public static final RegistryObject<Block> FLAG_OF_ESTONIAN_SSR = REGISTRY.register("flag_of_estonian_ssr", () -> new FlagOfEstonianSSRBlock());
	public static final RegistryObject<Block> FLAG_OF_FAR_EASTERN_REPUBLIC = REGISTRY.register("flag_of_far_eastern_republic", () -> new FlagOfFarEasternRepublicBlock());
	public static final RegistryObject<Block> FLAG_OF_FORMOSA = REGISTRY.register("flag_of_formosa", () -> new FlagOfFormosaBlock());
	/**
	 * This entry sits outside the alphabetical run around it. Its position has no effect on its ID
	 * or its behaviour.
	 */
	public static final RegistryObject<Block> FLAG_OF_BULGARIA_PEOPLES_REPUBLIC = REGISTRY.register("flag_of_bulgaria_peoples_republic", () -> new FlagOfBulgariaPeoplesRepublicBlock());
	public static final RegistryObject<Block> FLAG_OF_UNITED_COLONIES = REGISTRY.register("flag_of_united_colonies", () -> new FlagOfUnitedColoniesBlock());
	public static final RegistryObject<Block> FLAG_OF_FRENCH_SECOND_REPUBLIC = REGISTRY.register("flag_of_french_second_republic", () -> new FlagOfFrenchSecondRepublicBlock());
	public static final RegistryObject<Block> FLAG_OF_GEORGIA_1990 = REGISTRY.register("flag_of_georgia_1990", () -> new FlagOfGeorgia1990Block());
	public static final RegistryObject<Block> FLAG_OF_GEORGIAN_SSR = REGISTRY.register("flag_of_georgian_ssr", () -> new FlagOfGeorgianSSRBlock());
	public static final RegistryObject<Block> FLAG_OF_GERMAN_EMPIRE = REGISTRY.register("flag_of_german_empire", () -> new FlagOfGermanEmpireBlock());
	public static final RegistryObject<Block> FLAG_OF_GERMAN_EMPIRE_CIVIL = REGISTRY.register("flag_of_german_empire_civil", () -> new FlagOfGermanEmpireCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_GERMAN_EMPIRE_WAR = REGISTRY.register("flag_of_german_empire_war", () -> new FlagOfGermanEmpireWarBlock());
	public static final RegistryObject<Block> FLAG_OF_GERMAN_EMPIRE_COLONIAL = REGISTRY.register("flag_of_german_empire_colonial", () -> new FlagOfGermanEmpireColonialBlock());
	public static final RegistryObject<Block> FLAG_OF_GOLDEN_HORDE = REGISTRY.register("flag_of_golden_horde", () -> new FlagOfGoldenHordeBlock());
	/**
	 * The four Great Britain fields build four distinct block classes. Each gets its own ID, so
	 * each can be placed, saved and looked up on its own.
	 */
	public static final RegistryObject<Block> FLAG_OF_GREAT_BRITAIN = REGISTRY.register("flag_of_great_britain", () -> new FlagOfGreatBritainBlock());
	public static final RegistryObject<Block> FLAG_OF_GREAT_BRITAIN_CIVIL = REGISTRY.register("flag_of_great_britain_civil", () -> new FlagOfGreatBritainCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_GREAT_BRITAIN_STATE = REGISTRY.register("flag_of_great_britain_state", () -> new FlagOfGreatBritainStateBlock());
	public static final RegistryObject<Block> FLAG_OF_GREAT_BRITAIN_NAVAL = REGISTRY.register("flag_of_great_britain_naval", () -> new FlagOfGreatBritainNavalBlock());
	public static final RegistryObject<Block> FLAG_OF_HOLY_ROMAN_EMPIRE = REGISTRY.register("flag_of_holy_roman_empire", () -> new FlagOfHolyRomanEmpireBlock());
	public static final RegistryObject<Block> FLAG_OF_HUNGARY_KINGDOM = REGISTRY.register("flag_of_hungary_kingdom", () -> new FlagOfHungaryKingdomBlock());
	public static final RegistryObject<Block> FLAG_OF_ILKHANATE = REGISTRY.register("flag_of_ilkhanate", () -> new FlagOfIlkhanateBlock());
	public static final RegistryObject<Block> FLAG_OF_ITALIAN_EMPIRE = REGISTRY.register("flag_of_italian_empire", () -> new FlagOfItalianEmpireBlock());
	public static final RegistryObject<Block> FLAG_OF_JAPANESE_IMPERIAL_ARMY = REGISTRY.register("flag_of_japanese_imperial_army", () -> new FlagOfJapaneseImperialArmyBlock());
	public static final RegistryObject<Block> FLAG_OF_KARELO_FINNISH_SSR = REGISTRY.register("flag_of_karelo_finnish_ssr", () -> new FlagOfKareloFinnishSSRBlock());
	public static final RegistryObject<Block> FLAG_OF_KAZAKH_SSR = REGISTRY.register("flag_of_kazakh_ssr", () -> new FlagOfKazakhSSRBlock());
	public static final RegistryObject<Block> FLAG_OF_KAZAKH_SSR_1940 = REGISTRY.register("flag_of_kazakh_ssr_1940", () -> new FlagOfKazakhSSR1940Block());
	public static final RegistryObject<Block> FLAG_OF_KHOREZM_PSR = REGISTRY.register("flag_of_khorezm_psr", () -> new FlagOfKhorezmPSRBlock());
	public static final RegistryObject<Block> FLAG_OF_KIRGHIZ_SSR = REGISTRY.register("flag_of_kirghiz_ssr", () -> new FlagOfKirghizSSRBlock());
	/**
	 * Every field is typed as RegistryObject<Block>, not as the specific flag class. Callers that
	 * need members of the subclass have to cast the value returned by get().
	 */
	public static final RegistryObject<Block> FLAG_OF_KIRGHIZ_SSR_1940 = REGISTRY.register("flag_of_kirghiz_ssr_1940", () -> new FlagOfKirghizSSR1940Block());
	/**
	 * This field and all that follow must stay below REGISTRY. Static fields initialise top to
	 * bottom, so an entry declared above it would call register on a null reference and class
	 * loading would fail. The constructor reference is a supplier that Forge calls during
	 * registration, not here, and calling get() on any of these fields before that point throws.
	 * Each id must be unique within this register, since a second registration under the same name
	 * is rejected. Ids may use only lowercase letters, digits, underscores, dots, hyphens and
	 * slashes, as a resource location requires.
	 */
	public static final RegistryObject<Block> FLAG_OF_KNIGHTS_TEMPLAR = REGISTRY.register("flag_of_knights_templar", FlagOfKnightsTemplarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LATVIAN_SSR = REGISTRY.register("flag_of_latvian_ssr", FlagOfLatvianSSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LITHUANIAN_SSR = REGISTRY.register("flag_of_lithuanian_ssr", FlagOfLithuanianSSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MANCHUKUO = REGISTRY.register("flag_of_manchukuo", FlagOfManchukuoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MENGJIANG = REGISTRY.register("flag_of_mengjiang", FlagOfMengjiangBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MOLDAVIAN_SSR = REGISTRY.register("flag_of_moldavian_ssr", FlagOfMoldavianSSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MOLDAVIAN_ASSR = REGISTRY.register("flag_of_moldavian_assr", FlagOfMoldavianASSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MONGOL_EMPIRE = REGISTRY.register("flag_of_mongol_empire", FlagOfMongolEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MONGOL_EMPIRE_VAR = REGISTRY.register("flag_of_mongol_empire_var", FlagOfMongolEmpireVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MONGOLIAN_PEOPLES_REPUBLIC = REGISTRY.register("flag_of_mongolian_peoples_republic", FlagOfMongolianPeoplesRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NETHERLANDS_ANTILLES = REGISTRY.register("flag_of_netherlands_antilles", FlagOfNetherlandsAntillesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_EMPIRE = REGISTRY.register("flag_of_ottoman_empire", FlagOfOttomanEmpireBlock::new);
	/**
	 * Digits are allowed in a resource path, so this entry and the _1517 ones are ids separate
	 * from flag_of_ottoman_empire, each needing its own asset files.
	 */
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_EMPIRE_1375 = REGISTRY.register("flag_of_ottoman_empire_1375", FlagOfOttomanEmpire1375Block::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_EMPIRE_1517 = REGISTRY.register("flag_of_ottoman_empire_1517", FlagOfOttomanEmpire1517Block::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_EMPIRE_1517_VAR = REGISTRY.register("flag_of_ottoman_empire_1517_var", FlagOfOttomanEmpire1517VarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_EMPIRE_NAVAL_BLUE = REGISTRY.register("flag_of_ottoman_empire_naval_blue", FlagOfOttomanEmpireNavalBlueBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_EMPIRE_NAVAL_PURPLE = REGISTRY.register("flag_of_ottoman_empire_naval_purple", FlagOfOttomanEmpireNavalPurpleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PALAIOLOGOS_DYNASTY = REGISTRY.register("flag_of_palaiologos_dynasty", FlagOfPalaiologosDynastyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PORTUGAL_KINGDOM = REGISTRY.register("flag_of_portugal_kingdom", FlagOfPortugalKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PRUSSIA = REGISTRY.register("flag_of_prussia", FlagOfPrussiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PRUSSIA_CIVIL = REGISTRY.register("flag_of_prussia_civil", FlagOfPrussiaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PRUSSIA_1892 = REGISTRY.register("flag_of_prussia_1892", FlagOfPrussia1892Block::new);
	public static final RegistryObject<Block> FLAG_OF_PRUSSIA_1892_CIVIL_ENSIGN = REGISTRY.register("flag_of_prussia_1892_civil_ensign", FlagOfPrussia1892CivilEnsignBlock::new);
	public static final RegistryObject<Block> FLAG_OF_QAJAR_PERSIA = REGISTRY.register("flag_of_qajar_persia", FlagOfQajarPersiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_QING_DYNASTY = REGISTRY.register("flag_of_qing_dynasty", FlagOfQingDynastyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROMANIA_KINGDOM_ARMY = REGISTRY.register("flag_of_romania_kingdom_army", FlagOfRomaniaKingdomArmyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROMANIA_SOCIALIST = REGISTRY.register("flag_of_romania_socialist", FlagOfRomaniaSocialistBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROMANIA_SOCIALIST_OPPOSITION = REGISTRY.register("flag_of_romania_socialist_opposition", FlagOfRomaniaSocialistOppositionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIA_TSARDOM = REGISTRY.register("flag_of_russia_tsardom", FlagOfRussiaTsardomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIA_TSARDOM_CIVIL = REGISTRY.register("flag_of_russia_tsardom_civil", FlagOfRussiaTsardomCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIA_EMPIRE = REGISTRY.register("flag_of_russia_empire", FlagOfRussiaEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIA_EMPIRE_VAR = REGISTRY.register("flag_of_russia_empire_var", FlagOfRussiaEmpireVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIAN_SFSR = REGISTRY.register("flag_of_russian_sfsr", FlagOfRussianSFSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOUTH_VIETNAM = REGISTRY.register("flag_of_south_vietnam", FlagOfSouthVietnamBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOUTH_YEMEN = REGISTRY.register("flag_of_south_yemen", FlagOfSouthYemenBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOVIET_UNION = REGISTRY.register("flag_of_soviet_union", FlagOfSovietUnionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SPANISH_EMPIRE = REGISTRY.register("flag_of_spanish_empire", FlagOfSpanishEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SPANISH_FIRST_REPUBLIC = REGISTRY.register("flag_of_spanish_first_republic", FlagOfSpanishFirstRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SPANISH_SECOND_REPUBLIC = REGISTRY.register("flag_of_spanish_second_republic", FlagOfSpanishSecondRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SWEDEN_NORWAY_NORWAY = REGISTRY.register("flag_of_sweden_norway_norway", FlagOfSwedenNorwayNorwayBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SWEDEN_NORWAY_SWEDEN = REGISTRY.register("flag_of_sweden_norway_sweden", FlagOfSwedenNorwaySwedenBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TAJIK_ASSR = REGISTRY.register("flag_of_tajik_assr", FlagOfTajikASSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TAJIK_SSR = REGISTRY.register("flag_of_tajik_ssr", FlagOfTajikSSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TIBETAN_EMPIRE = REGISTRY.register("flag_of_tibetan_empire", FlagOfTibetanEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRANSCAUCASIAN_SFSR = REGISTRY.register("flag_of_transcaucasian_sfsr", FlagOfTranscaucasianSFSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUNGNING_KINGDOM = REGISTRY.register("flag_of_tungning_kingdom", FlagOfTungningKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURKESTAN_ASSR = REGISTRY.register("flag_of_turkestan_assr", FlagOfTurkestanASSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURKMEN_SSR = REGISTRY.register("flag_of_turkmen_ssr", FlagOfTurkmenSSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURKMEN_SSR_1940 = REGISTRY.register("flag_of_turkmen_ssr_1940", FlagOfTurkmenSSR1940Block::new);
	public static final RegistryObject<Block> FLAG_OF_TUVAN_PR = REGISTRY.register("flag_of_tuvan_pr", FlagOfTuvanPRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UKRAINIAN_PRS = REGISTRY.register("flag_of_ukrainian_prs", FlagOfUkrainianPRSBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UKRAINIAN_SSR = REGISTRY.register("flag_of_ukrainian_ssr", FlagOfUkrainianSSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_STATES_OF_AMERICA_BETSY_ROSS = REGISTRY.register("flag_of_united_states_of_america_betsy_ross", FlagOfUnitedStatesOfAmericaBetsyRossBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UZBEK_SSR = REGISTRY.register("flag_of_uzbek_ssr", FlagOfUzbekSSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UZICE_REPUBLIC = REGISTRY.register("flag_of_uzice_republic", FlagOfUziceRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VENICE_REPUBLIC = REGISTRY.register("flag_of_venice_republic", FlagOfVeniceRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VOLGA_GERMAN_ASSR = REGISTRY.register("flag_of_volga_german_assr", FlagOfVolgaGermanASSRBlock::new);
	/**
	 * The suffixed Yugoslavia entries that follow are independent ids. Sharing the
	 * flag_of_yugoslavia prefix gives them no link to this block.
	 */
	public static final RegistryObject<Block> FLAG_OF_YUGOSLAVIA = REGISTRY.register("flag_of_yugoslavia", FlagOfYugoslaviaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_YUGOSLAVIA_CIVIL = REGISTRY.register("flag_of_yugoslavia_civil", FlagOfYugoslaviaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_YUGOSLAVIA_NAVAL = REGISTRY.register("flag_of_yugoslavia_naval", FlagOfYugoslaviaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_YUGOSLAVIA_BOSNIA_AND_HERZEGOVINA = REGISTRY.register("flag_of_yugoslavia_bosnia_and_herzegovina", FlagOfYugoslaviaBosniaAndHerzegovinaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_YUGOSLAVIA_CROATIA = REGISTRY.register("flag_of_yugoslavia_croatia", FlagOfYugoslaviaCroatiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_YUGOSLAVIA_MACEDONIA = REGISTRY.register("flag_of_yugoslavia_macedonia", FlagOfYugoslaviaMacedoniaBlock::new);
	/**
	 * A new flag needs a new field here with its own block class and a new id. Without matching
	 * blockstate and model files under that id, the block shows the missing-model texture.
	 */
	public static final RegistryObject<Block> FLAG_OF_YUGOSLAVIA_SERBIA_MONTENEGRO = REGISTRY.register("flag_of_yugoslavia_serbia_montenegro", FlagOfYugoslaviaSerbiaMontenegroBlock::new);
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
	/**
	 * The string, not the field name, is the saved identity of the block. Worlds store placed
	 * blocks by this name, so renaming it makes existing saves lose the block. A name may only use
	 * lowercase letters, digits, underscores, dots, dashes and slashes, and must be unique within
	 * this register; a repeated name makes register throw. Calling get() on any of these fields
	 * before the registry event has run throws. Code that needs the Block must therefore resolve
	 * it lazily rather than at class load. Each supplier builds a new block instance, so every
	 * entry needs its own constructor call and never a shared Block object.
	 */
	public static final RegistryObject<Block> FLAG_OF_MODENA_AND_REGGIO_DUCHY = REGISTRY.register("flag_of_modena_and_reggio_duchy", FlagOfModenaAndReggioDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MOLDAVIA_PRINCIPALITY = REGISTRY.register("flag_of_moldavia_principality", FlagOfMoldaviaPrincipalityBlock::new);
	/**
	 * The "1993" suffix is all that keeps this name apart from flag_of_montenegro_kingdom below.
	 * Dropping it, or making the two strings equal, would trip the duplicate-name check.
	 */
	public static final RegistryObject<Block> FLAG_OF_MONTENEGRO_1993 = REGISTRY.register("flag_of_montenegro_1993", FlagOfMontenegro1993Block::new);
	public static final RegistryObject<Block> FLAG_OF_MONTENEGRO_KINGDOM = REGISTRY.register("flag_of_montenegro_kingdom", FlagOfMontenegroKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MONTFERRAT_DUCHY = REGISTRY.register("flag_of_montferrat_duchy", FlagOfMontferratDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MORAVIA_MARGRAVIATE = REGISTRY.register("flag_of_moravia_margraviate", FlagOfMoraviaMargraviateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NASSAU_DUCHY = REGISTRY.register("flag_of_nassau_duchy", FlagOfNassauDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NETHERLANDS_1588 = REGISTRY.register("flag_of_netherlands_1588", FlagOfNetherlands1588Block::new);
	public static final RegistryObject<Block> FLAG_OF_NORMANDY_DUCHY = REGISTRY.register("flag_of_normandy_duchy", FlagOfNormandyDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORTH_CAUCASIAN_EMIRATE = REGISTRY.register("flag_of_north_caucasian_emirate", FlagOfNorthCaucasianEmirateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORTHERN_CAUCASUS_MOUNTAINOUS_REPUBLIC = REGISTRY.register("flag_of_northern_caucasus_mountainous_republic", FlagOfNorthernCaucasusMountainousRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OLDENBURG_DUCHY = REGISTRY.register("flag_of_oldenburg_duchy", FlagOfOldenburgDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAPAL_STATES = REGISTRY.register("flag_of_papal_states", FlagOfPapalStatesBlock::new);
	/**
	 * Upper-case letters are not allowed in a registry name, so the class's "SSR" becomes "ssr"
	 * here. Writing "flag_of_persian_SSR" would throw an invalid resource location exception when
	 * the register call runs.
	 */
	public static final RegistryObject<Block> FLAG_OF_PERSIAN_SSR = REGISTRY.register("flag_of_persian_ssr", FlagOfPersianSSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_POLAND_KINGDOM = REGISTRY.register("flag_of_poland_kingdom", FlagOfPolandKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_POLISH_LITHUANIAN_COMMONWEALTH = REGISTRY.register("flag_of_polish_lithuanian_commonwealth", FlagOfPolishLithuanianCommonwealthBlock::new);
	public static final RegistryObject<Block> FLAG_OF_POMERANIA_STOLP_DUCHY = REGISTRY.register("flag_of_pomerania_stolp_duchy", FlagOfPomeraniaStolpDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PRUSSIA_FREE_STATE = REGISTRY.register("flag_of_prussia_free_state", FlagOfPrussiaFreeStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PRUSSIA_WAR = REGISTRY.register("flag_of_prussia_war", FlagOfPrussiaWarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIAN_AMERICAN_COMPANY = REGISTRY.register("flag_of_russian_american_company", FlagOfRussianAmericanCompanyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_SAVA_DUCHY = REGISTRY.register("flag_of_saint_sava_duchy", FlagOfSaintSavaDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EL_SALVADOR_1875 = REGISTRY.register("flag_of_el_salvador_1875", FlagOfElSalvador1875Block::new);
	public static final RegistryObject<Block> FLAG_OF_SAVOY_DUCHY = REGISTRY.register("flag_of_savoy_duchy", FlagOfSavoyDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAXE_COBURG_AND_GOTHA_DUCHY = REGISTRY.register("flag_of_saxe_coburg_and_gotha_duchy", FlagOfSaxeCoburgAndGothaDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAXE_MEININGEN_DUCHY = REGISTRY.register("flag_of_saxe_meiningen_duchy", FlagOfSaxeMeiningenDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SCOTLAND_ROYAL_BANNER = REGISTRY.register("flag_of_scotland_royal_banner", FlagOfScotlandRoyalBannerBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SEPTINSULAR_REPUBLIC = REGISTRY.register("flag_of_septinsular_republic", FlagOfSeptinsularRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SILESIA_DUCHY = REGISTRY.register("flag_of_silesia_duchy", FlagOfSilesiaDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TESCHEN_DUCHY = REGISTRY.register("flag_of_teschen_duchy", FlagOfTeschenDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TEUTONIC_ORDER_STATE = REGISTRY.register("flag_of_teutonic_order_state", FlagOfTeutonicOrderStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THURINGIA_DUCHY = REGISTRY.register("flag_of_thuringia_duchy", FlagOfThuringiaDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRANSCAUCASIAN_DEMOCRATIC_FEDERATIVE_REPUBLIC = REGISTRY.register("flag_of_transcaucasian_democratic_federative_republic", FlagOfTranscaucasianDemocraticFederativeRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRANSYLVANIA_PRINCIPALITY = REGISTRY.register("flag_of_transylvania_principality", FlagOfTransylvaniaPrincipalityBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TROPPAU_DUCHY = REGISTRY.register("flag_of_troppau_duchy", FlagOfTroppauDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUNGUS_REPUBLIC = REGISTRY.register("flag_of_tungus_republic", FlagOfTungusRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURKESTAN_AUTONOMY = REGISTRY.register("flag_of_turkestan_autonomy", FlagOfTurkestanAutonomyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UHTUA = REGISTRY.register("flag_of_uhtua", FlagOfUhtuaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VALAIS = REGISTRY.register("flag_of_valais", FlagOfValaisBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VIETNAM_EMPIRE = REGISTRY.register("flag_of_vietnam_empire", FlagOfVietnamEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WURTTEMBERG_DUCHY = REGISTRY.register("flag_of_wurttemberg_duchy", FlagOfWurttembergDuchyBlock::new);
	/**
	 * Entries are keyed by name, so their position in this list has no bearing on which block a
	 * saved name resolves to. Grouping or reordering lines is harmless as long as each string
	 * stays the same.
	 */
	public static final RegistryObject<Block> FLAG_OF_BURGENLAND = REGISTRY.register("flag_of_burgenland", FlagOfBurgenlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CARINTHIA = REGISTRY.register("flag_of_carinthia", FlagOfCarinthiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EISENSTADT = REGISTRY.register("flag_of_eisenstadt", FlagOfEisenstadtBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GRAZ = REGISTRY.register("flag_of_graz", FlagOfGrazBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LOWER_AUSTRIA = REGISTRY.register("flag_of_lower_austria", FlagOfLowerAustriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SALZBURG = REGISTRY.register("flag_of_salzburg", FlagOfSalzburgBlock::new);
	public static final RegistryObject<Block> FLAG_OF_STYRIA = REGISTRY.register("flag_of_styria", FlagOfStyriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TYROL = REGISTRY.register("flag_of_tyrol", FlagOfTyrolBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UPPER_AUSTRIA = REGISTRY.register("flag_of_upper_austria", FlagOfUpperAustriaBlock::new);
	/**
	 * Worked example: this entry resolves to "flags_that_represent:flag_of_vienna". By the usual
	 * resource convention, its block state and model files are looked up under that same namespace
	 * and path. A rename here must be matched by renamed asset files, or the block renders with
	 * the missing model.
	 */
	public static final RegistryObject<Block> FLAG_OF_VIENNA = REGISTRY.register("flag_of_vienna", FlagOfViennaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VORARLBERG = REGISTRY.register("flag_of_vorarlberg", FlagOfVorarlbergBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WIENER_NEUSTADT = REGISTRY.register("flag_of_wiener_neustadt", FlagOfWienerNeustadtBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY = REGISTRY.register("flag_of_australian_antarctic_territory", FlagOfAustralianAntarcticTerritoryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BEKTASHI_ORDER = REGISTRY.register("flag_of_bektashi_order", FlagOfBektashiOrderBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KOMI_VAR = REGISTRY.register("flag_of_komi_var", FlagOfKomiVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MATABELELAND = REGISTRY.register("flag_of_matabeleland", FlagOfMatabelelandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PUNTLAND = REGISTRY.register("flag_of_puntland", FlagOfPuntlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RIF_REPUBLIC = REGISTRY.register("flag_of_rif_republic", FlagOfRifRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ABU_DHABI = REGISTRY.register("flag_of_abu_dhabi", FlagOfAbuDhabiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AJMAN_DUBAI = REGISTRY.register("flag_of_ajman_dubai", FlagOfAjmanDubaiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FUJAIRAH = REGISTRY.register("flag_of_fujairah", FlagOfFujairahBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RAS_AL_KHAIMAH = REGISTRY.register("flag_of_ras_al_khaimah", FlagOfRasAlKhaimahBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UMM_AL_QUWAIN = REGISTRY.register("flag_of_umm_al_quwain", FlagOfUmmAlQuwainBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORWEGIAN_ANTARCTIC_DEPENDENCIES = REGISTRY.register("flag_of_norwegian_antarctic_dependencies", FlagOfNorwegianAntarcticDependenciesBlock::new);
	/**
	 * Digits are valid anywhere in a registry name, so the year stays part of the id as written.
	 * "flag_of_afghanistan_1987" differs from the class name only by case and underscores.
	 */
	public static final RegistryObject<Block> FLAG_OF_AFGHANISTAN_1987 = REGISTRY.register("flag_of_afghanistan_1987", FlagOfAfghanistan1987Block::new);
	public static final RegistryObject<Block> FLAG_OF_ANTIOCH_PRINCIPALITY = REGISTRY.register("flag_of_antioch_principality", FlagOfAntiochPrincipalityBlock::new);
	/**
	 * The string is the id the game saves, not the field name. It must be a lowercase resource
	 * path made only of a-z, 0-9, underscore, dot, dash or slash; an uppercase letter or a space
	 * is rejected. Renaming it changes the id, so blocks already placed under the old id in
	 * existing worlds no longer map to this block. Registering the same string twice on this
	 * register throws at the second call.
	 */
	public static final RegistryObject<Block> FLAG_OF_ARGENTINE_CONFEDERATION = REGISTRY.register("flag_of_argentine_confederation", FlagOfArgentineConfederationBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRAZIL_EMPIRE = REGISTRY.register("flag_of_brazil_empire", FlagOfBrazilEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRAZIL_UNITED_STATES = REGISTRY.register("flag_of_brazil_united_states", FlagOfBrazilUnitedStatesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CYPRUS_KINGDOM = REGISTRY.register("flag_of_cyprus_kingdom", FlagOfCyprusKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EDESSA_COUNTY = REGISTRY.register("flag_of_edessa_county", FlagOfEdessaCountyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GERMANY_ALLIED_OCCUPATION = REGISTRY.register("flag_of_germany_allied_occupation", FlagOfGermanyAlliedOccupationBlock::new);
	/**
	 * Digits are valid in a resource path, so "flag_of_honduras_2022" is accepted as it stands.
	 * The field name follows the same mapping as the rest: the id in upper snake case.
	 */
	public static final RegistryObject<Block> FLAG_OF_HONDURAS_2022 = REGISTRY.register("flag_of_honduras_2022", FlagOfHonduras2022Block::new);
	public static final RegistryObject<Block> FLAG_OF_JABAL_SHAMMAR_EMIRATE = REGISTRY.register("flag_of_jabal_shammar_emirate", FlagOfJabalShammarEmirateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KOREA_PEOPLES_REPUBLIC = REGISTRY.register("flag_of_korea_peoples_republic", FlagOfKoreaPeoplesRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LIBYA_1977 = REGISTRY.register("flag_of_libya_1977", FlagOfLibya1977Block::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_SYRIA = REGISTRY.register("flag_of_ottoman_syria", FlagOfOttomanSyriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PHILIPPINES_FOURTH_REPUBLIC = REGISTRY.register("flag_of_philippines_fourth_republic", FlagOfPhilippinesFourthRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SELJUK_GREAT_EMPIRE = REGISTRY.register("flag_of_seljuk_great_empire", FlagOfSeljukGreatEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SYRIA_1980 = REGISTRY.register("flag_of_syria_1980", FlagOfSyria1980Block::new);
	public static final RegistryObject<Block> FLAG_OF_TREBIZOND_EMPIRE = REGISTRY.register("flag_of_trebizond_empire", FlagOfTrebizondEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRIPOLI_COUNTY = REGISTRY.register("flag_of_tripoli_county", FlagOfTripoliCountyBlock::new);
	/**
	 * The field name and the id string are tied together only by convention. Editing one without
	 * the other still compiles and still registers, but code and data that look the block up by id
	 * will then disagree with the name used in Java.
	 */
	public static final RegistryObject<Block> FLAG_OF_BANSKA_BYSTRICA_REGION = REGISTRY.register("flag_of_banska_bystrica_region", FlagOfBanskaBystricaRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRATISLAVA = REGISTRY.register("flag_of_bratislava", FlagOfBratislavaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRATISLAVA_REGION = REGISTRY.register("flag_of_bratislava_region", FlagOfBratislavaRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KOSICE_REGION = REGISTRY.register("flag_of_kosice_region", FlagOfKosiceRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NITRA_REGION = REGISTRY.register("flag_of_nitra_region", FlagOfNitraRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PRESOV_REGION = REGISTRY.register("flag_of_presov_region", FlagOfPresovRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRENCIN_REGION = REGISTRY.register("flag_of_trencin_region", FlagOfTrencinRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRNAVA_REGION = REGISTRY.register("flag_of_trnava_region", FlagOfTrnavaRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ZILINA_REGION = REGISTRY.register("flag_of_zilina_region", FlagOfZilinaRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LISTENBOURG = REGISTRY.register("flag_of_listenbourg", FlagOfListenbourgBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAN_ESCOBAR = REGISTRY.register("flag_of_san_escobar", FlagOfSanEscobarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LIBYA_NAVAL = REGISTRY.register("flag_of_libya_naval", FlagOfLibyaNavalBlock::new);
	/**
	 * Method references keep construction lazy. Forge calls each supplier once, at registration
	 * time, so no block object exists at class load. Each supplier must build a fresh instance,
	 * because one Block object cannot be registered under two names.
	 */
	public static final RegistryObject<Block> ALFA_FLAG = REGISTRY.register("alfa_flag", AlfaFlagBlock::new);
	public static final RegistryObject<Block> BRAVO_FLAG = REGISTRY.register("bravo_flag", BravoFlagBlock::new);
	public static final RegistryObject<Block> CHARLIE_FLAG = REGISTRY.register("charlie_flag", CharlieFlagBlock::new);
	public static final RegistryObject<Block> DELTA_FLAG = REGISTRY.register("delta_flag", DeltaFlagBlock::new);
	public static final RegistryObject<Block> ECHO_FLAG = REGISTRY.register("echo_flag", EchoFlagBlock::new);
	public static final RegistryObject<Block> FOXTROT_FLAG = REGISTRY.register("foxtrot_flag", FoxtrotFlagBlock::new);
	public static final RegistryObject<Block> GOLF_FLAG = REGISTRY.register("golf_flag", GolfFlagBlock::new);
	public static final RegistryObject<Block> HOTEL_FLAG = REGISTRY.register("hotel_flag", HotelFlagBlock::new);
	public static final RegistryObject<Block> INDIA_FLAG = REGISTRY.register("india_flag", IndiaFlagBlock::new);
	public static final RegistryObject<Block> JULIETT_FLAG = REGISTRY.register("juliett_flag", JuliettFlagBlock::new);
	public static final RegistryObject<Block> KILO_FLAG = REGISTRY.register("kilo_flag", KiloFlagBlock::new);
	public static final RegistryObject<Block> LIMA_FLAG = REGISTRY.register("lima_flag", LimaFlagBlock::new);
	public static final RegistryObject<Block> MIKE_FLAG = REGISTRY.register("mike_flag", MikeFlagBlock::new);
	public static final RegistryObject<Block> NOVEMBER_FLAG = REGISTRY.register("november_flag", NovemberFlagBlock::new);
	public static final RegistryObject<Block> OSCAR_FLAG = REGISTRY.register("oscar_flag", OscarFlagBlock::new);
	public static final RegistryObject<Block> PAPA_FLAG = REGISTRY.register("papa_flag", PapaFlagBlock::new);
	public static final RegistryObject<Block> QUEBEC_FLAG = REGISTRY.register("quebec_flag", QuebecFlagBlock::new);
	public static final RegistryObject<Block> ROMEO_FLAG = REGISTRY.register("romeo_flag", RomeoFlagBlock::new);
	public static final RegistryObject<Block> SIERRA_FLAG = REGISTRY.register("sierra_flag", SierraFlagBlock::new);
	public static final RegistryObject<Block> TANGO_FLAG = REGISTRY.register("tango_flag", TangoFlagBlock::new);
	public static final RegistryObject<Block> UNIFORM_FLAG = REGISTRY.register("uniform_flag", UniformFlagBlock::new);
	public static final RegistryObject<Block> VICTOR_FLAG = REGISTRY.register("victor_flag", VictorFlagBlock::new);
	public static final RegistryObject<Block> WHISKEY_FLAG = REGISTRY.register("whiskey_flag", WhiskeyFlagBlock::new);
	/**
	 * The id is "xray_flag", with no separator, matching the class name XrayFlagBlock. Anything
	 * that refers to this block by id has to use this exact spelling.
	 */
	public static final RegistryObject<Block> XRAY_FLAG = REGISTRY.register("xray_flag", XrayFlagBlock::new);
	public static final RegistryObject<Block> YANKEE_FLAG = REGISTRY.register("yankee_flag", YankeeFlagBlock::new);
	public static final RegistryObject<Block> ZULU_FLAG = REGISTRY.register("zulu_flag", ZuluFlagBlock::new);
	/**
	 * From here on the digit flags come in pairs, one NATO and one ICS block per digit, running
	 * from zero through nine. The order of register calls only sets the order in which entries are
	 * handed to the registry. Saved worlds store blocks by id, so entries can be moved without
	 * affecting existing worlds, as long as each string stays unchanged.
	 */
	public static final RegistryObject<Block> ZERO_NATO_FLAG = REGISTRY.register("zero_nato_flag", ZeroNATOFlagBlock::new);
	public static final RegistryObject<Block> ZERO_ICS_FLAG = REGISTRY.register("zero_ics_flag", ZeroICSFlagBlock::new);
	public static final RegistryObject<Block> ONE_NATO_FLAG = REGISTRY.register("one_nato_flag", OneNATOFlagBlock::new);
	public static final RegistryObject<Block> ONE_ICS_FLAG = REGISTRY.register("one_ics_flag", OneICSFlagBlock::new);
	public static final RegistryObject<Block> TWO_NATO_FLAG = REGISTRY.register("two_nato_flag", TwoNATOFlagBlock::new);
	public static final RegistryObject<Block> TWO_ICS_FLAG = REGISTRY.register("two_ics_flag", TwoICSFlagBlock::new);
	public static final RegistryObject<Block> THREE_NATO_FLAG = REGISTRY.register("three_nato_flag", ThreeNATOFlagBlock::new);
	public static final RegistryObject<Block> THREE_ICS_FLAG = REGISTRY.register("three_ics_flag", ThreeICSFlagBlock::new);
	public static final RegistryObject<Block> FOUR_NATO_FLAG = REGISTRY.register("four_nato_flag", FourNATOFlagBlock::new);
	public static final RegistryObject<Block> FOUR_ICS_FLAG = REGISTRY.register("four_ics_flag", FourICSFlagBlock::new);
	public static final RegistryObject<Block> FIVE_NATO_FLAG = REGISTRY.register("five_nato_flag", FiveNATOFlagBlock::new);
	public static final RegistryObject<Block> FIVE_ICS_FLAG = REGISTRY.register("five_ics_flag", FiveICSFlagBlock::new);
	public static final RegistryObject<Block> SIX_NATO_FLAG = REGISTRY.register("six_nato_flag", SixNATOFlagBlock::new);
	public static final RegistryObject<Block> SIX_ICS_FLAG = REGISTRY.register("six_ics_flag", SixICSFlagBlock::new);
	public static final RegistryObject<Block> SEVEN_NATO_FLAG = REGISTRY.register("seven_nato_flag", SevenNATOFlagBlock::new);
	public static final RegistryObject<Block> SEVEN_ICS_FLAG = REGISTRY.register("seven_ics_flag", SevenICSFlagBlock::new);
	public static final RegistryObject<Block> EIGHT_NATO_FLAG = REGISTRY.register("eight_nato_flag", EightNATOFlagBlock::new);
	public static final RegistryObject<Block> EIGHT_ICS_FLAG = REGISTRY.register("eight_ics_flag", EightICSFlagBlock::new);
	public static final RegistryObject<Block> NINE_NATO_FLAG = REGISTRY.register("nine_nato_flag", NineNATOFlagBlock::new);
	public static final RegistryObject<Block> NINE_ICS_FLAG = REGISTRY.register("nine_ics_flag", NineICSFlagBlock::new);
	/**
	 * The three substitute flags close the list. Adding a block means one more register call with
	 * an id not yet used on this register, plus the import of its class. Registering it in any
	 * other register would place it under a different namespace.
	 */
	public static final RegistryObject<Block> FIRST_SUBSTITUTE_FLAG = REGISTRY.register("first_substitute_flag", FirstSubstituteFlagBlock::new);
	public static final RegistryObject<Block> SECOND_SUBSTITUTE_FLAG = REGISTRY.register("second_substitute_flag", SecondSubstituteFlagBlock::new);
	public static final RegistryObject<Block> THIRD_SUBSTITUTE_FLAG = REGISTRY.register("third_substitute_flag", ThirdSubstituteFlagBlock::new);
	/**
	 * Each entry passes a constructor reference rather than a new Block, so construction waits
	 * until the registry is open. Calling get() on any of these fields before registration has run
	 * throws instead of returning null. The string is the saved id: changing it makes worlds that
	 * already hold the block lose it, and breaks blockstate, model, loot and lang entries keyed by
	 * that path. Renaming the Java constant is harmless.
	 */
	public static final RegistryObject<Block> FOURTH_SUBSTITUTE_FLAG = REGISTRY.register("fourth_substitute_flag",
			FourthSubstituteFlagBlock::new);
	/**
	 * The id stays all lowercase even though the block class name carries "ICS" in capitals.
	 * Resource location paths reject uppercase letters and throw when the entry is created.
	 */
	public static final RegistryObject<Block> HALF_ICS_FLAG = REGISTRY.register("half_ics_flag",
			HalfICSFlagBlock::new);
	public static final RegistryObject<Block> BLACK_RACING_FLAG = REGISTRY.register("black_racing_flag",
			BlackRacingFlagBlock::new);
	public static final RegistryObject<Block> BLUE_RACING_FLAG = REGISTRY.register("blue_racing_flag",
			BlueRacingFlagBlock::new);
	public static final RegistryObject<Block> CHEQUERED_RACING_FLAG = REGISTRY.register("chequered_racing_flag",
			ChequeredRacingFlagBlock::new);
	/**
	 * Digits are allowed in ids, so "code_60_racing_flag" is valid as written. Only lowercase
	 * letters, digits, '_', '-', '.' and '/' may appear in the path.
	 */
	public static final RegistryObject<Block> CODE_60_RACING_FLAG = REGISTRY.register("code_60_racing_flag",
			Code60RacingFlagBlock::new);
	/**
	 * Breaking the call before .register changes nothing; the id and supplier pair is the same as
	 * in the single-line entries.
	 */
	public static final RegistryObject<Block> DISQUALIFICATION_RACING_FLAG = REGISTRY
			.register("disqualification_racing_flag", DisqualificationRacingFlagBlock::new);
	public static final RegistryObject<Block> GREEN_CHEQUERED_RACING_FLAG = REGISTRY
			.register("green_chequered_racing_flag", GreenChequeredRacingFlagBlock::new);
	public static final RegistryObject<Block> GREEN_RACING_FLAG = REGISTRY.register("green_racing_flag",
			GreenRacingFlagBlock::new);
	public static final RegistryObject<Block> MECHANICAL_PROBLEM_RACING_FLAG = REGISTRY
			.register("mechanical_problem_racing_flag", MechanicalProblemRacingFlagBlock::new);
	public static final RegistryObject<Block> RED_RACING_FLAG = REGISTRY.register("red_racing_flag",
			RedRacingFlagBlock::new);
	public static final RegistryObject<Block> SURFACE_CAUTION_RACING_FLAG = REGISTRY
			.register("surface_caution_racing_flag", SurfaceCautionRacingFlagBlock::new);
	public static final RegistryObject<Block> UNSPORTSMANLIKE_CONDUCT_RACING_FLAG = REGISTRY
			.register("unsportsmanlike_conduct_racing_flag", UnsportsmanlikeConductRacingFlagBlock::new);
	public static final RegistryObject<Block> WHITE_RACING_FLAG = REGISTRY.register("white_racing_flag",
			WhiteRacingFlagBlock::new);
	public static final RegistryObject<Block> YELLOW_RACING_FLAG = REGISTRY.register("yellow_racing_flag",
			YellowRacingFlagBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AQIRIA = REGISTRY.register("flag_of_aqiria",
			FlagOfAqiriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AZANIA = REGISTRY.register("flag_of_azania",
			FlagOfAzaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BELGRIUN = REGISTRY.register("flag_of_belgriun",
			FlagOfBelgriunBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BOSQUEVERDE = REGISTRY.register("flag_of_bosqueverde",
			FlagOfBosqueverdeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BURUNDA = REGISTRY.register("flag_of_burunda",
			FlagOfBurundaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CANAAN = REGISTRY.register("flag_of_canaan",
			FlagOfCanaanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CARPASIA = REGISTRY.register("flag_of_carpasia",
			FlagOfCarpasiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COSTA_SALVADOR = REGISTRY.register("flag_of_costa_salvador",
			FlagOfCostaSalvadorBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COSTA_VERDE = REGISTRY.register("flag_of_costa_verde",
			FlagOfCostaVerdeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DELVADIA = REGISTRY.register("flag_of_delvadia",
			FlagOfDelvadiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GENOSHA = REGISTRY.register("flag_of_genosha",
			FlagOfGenoshaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HALWAN = REGISTRY.register("flag_of_halwan",
			FlagOfHalwanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LATVERIA = REGISTRY.register("flag_of_latveria",
			FlagOfLatveriaBlock::new);
	/**
	 * "_var" gives this block its own id next to "flag_of_latveria". Registering two entries under
	 * one name on the same DeferredRegister throws at class load, so each variant needs a distinct
	 * suffix.
	 */
	public static final RegistryObject<Block> FLAG_OF_LATVERIA_VAR = REGISTRY.register("flag_of_latveria_var",
			FlagOfLatveriaVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MADRIPOOR = REGISTRY.register("flag_of_madripoor",
			FlagOfMadripoorBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MBANGAWI = REGISTRY.register("flag_of_mbangawi",
			FlagOfMbangawiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MORVANIA = REGISTRY.register("flag_of_morvania",
			FlagOfMorvaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUDYARDA = REGISTRY.register("flag_of_rudyarda",
			FlagOfRudyardaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SLORENIA = REGISTRY.register("flag_of_slorenia",
			FlagOfSloreniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOKOVIA = REGISTRY.register("flag_of_sokovia",
			FlagOfSokoviaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SYMKARIA = REGISTRY.register("flag_of_symkaria",
			FlagOfSymkariaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRANSIA = REGISTRY.register("flag_of_transia",
			FlagOfTransiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WAKANDA = REGISTRY.register("flag_of_wakanda",
			FlagOfWakandaBlock::new);
	/**
	 * The single-line form behaves the same as the wrapped entries.
	 */
	public static final RegistryObject<Block> ECOLOGY_FLAG = REGISTRY.register("ecology_flag", EcologyFlagBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ADELAIDE = REGISTRY.register("flag_of_adelaide",
			FlagOfAdelaideBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIAN_CAPITAL_TERRITORY = REGISTRY
			.register("flag_of_australian_capital_territory", FlagOfAustralianCapitalTerritoryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRISBANE = REGISTRY.register("flag_of_brisbane",
			FlagOfBrisbaneBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DANGAR_ISLAND = REGISTRY.register("flag_of_dangar_island",
			FlagOfDangarIslandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DARWIN = REGISTRY.register("flag_of_darwin",
			FlagOfDarwinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HOBART = REGISTRY.register("flag_of_hobart",
			FlagOfHobartBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LORD_HOWE_ISLAND = REGISTRY.register("flag_of_lord_howe_island",
			FlagOfLordHoweIslandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MELBOURNE = REGISTRY.register("flag_of_melbourne",
			FlagOfMelbourneBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MER_ISLAND = REGISTRY.register("flag_of_mer_island",
			FlagOfMerIslandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NEW_SOUTH_WALES = REGISTRY.register("flag_of_new_south_wales",
			FlagOfNewSouthWalesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORTHERN_TERRITORY = REGISTRY
			.register("flag_of_northern_territory", FlagOfNorthernTerritoryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PERTH = REGISTRY.register("flag_of_perth",
			FlagOfPerthBlock::new);
	public static final RegistryObject<Block> FLAG_OF_QUEENSLAND = REGISTRY.register("flag_of_queensland",
			FlagOfQueenslandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAIBAI_ISLAND = REGISTRY.register("flag_of_saibai_island",
			FlagOfSaibaiIslandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SCOTLAND_ISLAND = REGISTRY.register("flag_of_scotland_island",
			FlagOfScotlandIslandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOUTH_AUSTRALIA = REGISTRY.register("flag_of_south_australia",
			FlagOfSouthAustraliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SYDNEY = REGISTRY.register("flag_of_sydney",
			FlagOfSydneyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TASMANIA = REGISTRY.register("flag_of_tasmania",
			FlagOfTasmaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TIWI_ISLANDS = REGISTRY.register("flag_of_tiwi_islands",
			FlagOfTiwiIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VICTORIA_STATE = REGISTRY.register("flag_of_victoria_state",
			FlagOfVictoriaStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WESTERN_AUSTRALIA = REGISTRY
			.register("flag_of_western_australia", FlagOfWesternAustraliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HAIPHONG = REGISTRY.register("flag_of_haiphong",
			FlagOfHaiphongBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HANOI = REGISTRY.register("flag_of_hanoi",
			FlagOfHanoiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LAO_CAI = REGISTRY.register("flag_of_lao_cai",
			FlagOfLaoCaiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BULGARIA_SECOND_EMPIRE = REGISTRY
			.register("flag_of_bulgaria_second_empire", FlagOfBulgariaSecondEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CIREBON_SULTANATE = REGISTRY
			.register("flag_of_cirebon_sultanate", FlagOfCirebonSultanateBlock::new);
	/**
	 * The year suffix in the id is what keeps this block apart from any other flag of the same
	 * place. Dropping it from the string would change the saved id.
	 */
	public static final RegistryObject<Block> FLAG_OF_COMOROS_1996 = REGISTRY.register("flag_of_comoros_1996",
			FlagOfComoros1996Block::new);
	public static final RegistryObject<Block> FLAG_OF_IRAQ_1959 = REGISTRY.register("flag_of_iraq_1959",
			FlagOfIraq1959Block::new);
	public static final RegistryObject<Block> FLAG_OF_LESOTHO_1987 = REGISTRY.register("flag_of_lesotho_1987",
			FlagOfLesotho1987Block::new);
	public static final RegistryObject<Block> FLAG_OF_MALAWI_2010 = REGISTRY.register("flag_of_malawi_2010",
			FlagOfMalawi2010Block::new);
	public static final RegistryObject<Block> FLAG_OF_MAURITANIA_1959 = REGISTRY.register("flag_of_mauritania_1959",
			FlagOfMauritania1959Block::new);
	public static final RegistryObject<Block> FLAG_OF_ZAIRE = REGISTRY.register("flag_of_zaire",
			FlagOfZaireBlock::new);
	/**
	 * Field names follow the id upper-cased, e.g. "straw_hats_jolly_roger_flag" becomes
	 * STRAW_HATS_JOLLY_ROGER_FLAG. Nothing enforces this pairing; only the string is used as the
	 * id.
	 */
	public static final RegistryObject<Block> STRAW_HATS_JOLLY_ROGER_FLAG = REGISTRY
			.register("straw_hats_jolly_roger_flag", StrawHatsJollyRogerFlagBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SUDAN_1956 = REGISTRY.register("flag_of_sudan_1956",
			FlagOfSudan1956Block::new);
	/**
	 * Entries are queued in declaration order, and each one only needs its own unique id. Adding
	 * or moving an entry does not change the ids of the others.
	 */
	public static final RegistryObject<Block> FLAG_OF_ANTEGRIA = REGISTRY.register("flag_of_antegria",
			FlagOfAntegriaBlock::new);
	/**
	 * The constructor reference is a supplier, not a block. Forge calls it during the registry
	 * event, not when this field is set. Each call must return a new instance because one block
	 * object can be registered only once. Calling get() on the RegistryObject before that event
	 * fails, so static code that runs earlier must not read these fields.
	 */
	public static final RegistryObject<Block> FLAG_OF_ARSTOTZKA = REGISTRY.register("flag_of_arstotzka", FlagOfArstotzkaBlock::new);
	/**
	 * Each id string is saved in worlds and is independent of the Java field name. Renaming a
	 * field is harmless, but editing the string makes placed blocks of the old id disappear from
	 * existing worlds. A second registration with an id already used in this register throws
	 * during class initialization, which fails every block here.
	 */
	public static final RegistryObject<Block> FLAG_OF_COBRASTAN = REGISTRY.register("flag_of_cobrastan", FlagOfCobrastanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_IMPOR = REGISTRY.register("flag_of_impor", FlagOfImporBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KOLECHIA = REGISTRY.register("flag_of_kolechia", FlagOfKolechiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OBRISTAN = REGISTRY.register("flag_of_obristan", FlagOfObristanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_REPUBLIA = REGISTRY.register("flag_of_republia", FlagOfRepubliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_FEDERATION = REGISTRY.register("flag_of_united_federation", FlagOfUnitedFederationBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AKROTIRI_AND_DHEKELIA_AIR_FORCE = REGISTRY.register("flag_of_akrotiri_and_dhekelia_air_force", FlagOfAkrotiriAndDhekeliaAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BELGIUM_STATE = REGISTRY.register("flag_of_belgium_state", FlagOfBelgiumStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BOLIVIA_NAVAL = REGISTRY.register("flag_of_bolivia_naval", FlagOfBoliviaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BULGARIA_NAVAL = REGISTRY.register("flag_of_bulgaria_naval", FlagOfBulgariaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINA_PR_AIR_FORCE = REGISTRY.register("flag_of_china_pr_air_force", FlagOfChinaPRAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINA_PR_NAVAL = REGISTRY.register("flag_of_china_pr_naval", FlagOfChinaPRNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CRIMEA_REPUBLIC = REGISTRY.register("flag_of_crimea_republic", FlagOfCrimeaRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ESWATINI_VAR = REGISTRY.register("flag_of_eswatini_var", FlagOfEswatiniVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_JETHOU = REGISTRY.register("flag_of_jethou", FlagOfJethouBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KABYLIA = REGISTRY.register("flag_of_kabylia", FlagOfKabyliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KAWTHOOLEI = REGISTRY.register("flag_of_kawthoolei", FlagOfKawthooleiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LATVIA_NAVAL = REGISTRY.register("flag_of_latvia_naval", FlagOfLatviaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LIECHTENSTEIN_STATE = REGISTRY.register("flag_of_liechtenstein_state", FlagOfLiechtensteinStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KOREA_NORTH_AIR_FORCE = REGISTRY.register("flag_of_korea_north_air_force", FlagOfKoreaNorthAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KOREA_NORTH_ARMY = REGISTRY.register("flag_of_korea_north_army", FlagOfKoreaNorthArmyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAKISTAN_ARMY = REGISTRY.register("flag_of_pakistan_army", FlagOfPakistanArmyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SINGAPORE_NAVAL = REGISTRY.register("flag_of_singapore_naval", FlagOfSingaporeNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KOREA_SOUTH_ARMY = REGISTRY.register("flag_of_korea_south_army", FlagOfKoreaSouthArmyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ABKHAZIA_NAVAL = REGISTRY.register("flag_of_abkhazia_naval", FlagOfAbkhaziaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AZERBAIJAN_NAVAL = REGISTRY.register("flag_of_azerbaijan_naval", FlagOfAzerbaijanNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINA_PR_AEROSPACE_FORCE = REGISTRY.register("flag_of_china_pr_aerospace_force", FlagOfChinaPRAerospaceForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINA_PR_ARMY = REGISTRY.register("flag_of_china_pr_army", FlagOfChinaPRArmyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINA_REPUBLIC_ARMY = REGISTRY.register("flag_of_china_republic_army", FlagOfChinaRepublicArmyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FRANCE_NAVAL = REGISTRY.register("flag_of_france_naval", FlagOfFranceNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_INDIA_NAVAL = REGISTRY.register("flag_of_india_naval", FlagOfIndiaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_JAMAICA_CIVIL = REGISTRY.register("flag_of_jamaica_civil", FlagOfJamaicaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MEXICO_STATE = REGISTRY.register("flag_of_mexico_state", FlagOfMexicoStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KOREA_NORTH_MISSILE_ADMINISTRATION = REGISTRY.register("flag_of_korea_north_missile_administration", FlagOfKoreaNorthMissileAdministrationBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OROMIA_INDEPENDENT = REGISTRY.register("flag_of_oromia_independent", FlagOfOromiaIndependentBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PHILIPPINES_NAVAL_JACK = REGISTRY.register("flag_of_philippines_naval_jack", FlagOfPhilippinesNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PHILIPPINES_WAR = REGISTRY.register("flag_of_philippines_war", FlagOfPhilippinesWarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RIAU = REGISTRY.register("flag_of_riau", FlagOfRiauBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SUDAN_VAR = REGISTRY.register("flag_of_sudan_var", FlagOfSudanVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_ARMY = REGISTRY.register("flag_of_united_kingdom_army", FlagOfUnitedKingdomArmyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VIETNAM_NAVAL = REGISTRY.register("flag_of_vietnam_naval", FlagOfVietnamNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VIETNAM_WAR = REGISTRY.register("flag_of_vietnam_war", FlagOfVietnamWarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUCKLAND = REGISTRY.register("flag_of_auckland", FlagOfAucklandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHRISTCHURCH = REGISTRY.register("flag_of_christchurch", FlagOfChristchurchBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DUNEDIN = REGISTRY.register("flag_of_dunedin", FlagOfDunedinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_INVERCARGILL = REGISTRY.register("flag_of_invercargill", FlagOfInvercargillBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NAPIER = REGISTRY.register("flag_of_napier", FlagOfNapierBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NELSON = REGISTRY.register("flag_of_nelson", FlagOfNelsonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OTAGO = REGISTRY.register("flag_of_otago", FlagOfOtagoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PALMERSTON_NORTH = REGISTRY.register("flag_of_palmerston_north", FlagOfPalmerstonNorthBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WELLINGTON = REGISTRY.register("flag_of_wellington", FlagOfWellingtonBlock::new);
	public static final RegistryObject<Block> WHITE_LIGHT_GREY_FLAG = REGISTRY.register("white_light_grey_flag", WhiteLightGreyFlagBlock::new);
	public static final RegistryObject<Block> WHITE_GREY_FLAG = REGISTRY.register("white_grey_flag", WhiteGreyFlagBlock::new);
	public static final RegistryObject<Block> WHITE_BLACK_FLAG = REGISTRY.register("white_black_flag", WhiteBlackFlagBlock::new);
	public static final RegistryObject<Block> WHITE_BROWN_FLAG = REGISTRY.register("white_brown_flag", WhiteBrownFlagBlock::new);
	public static final RegistryObject<Block> WHITE_RED_FLAG = REGISTRY.register("white_red_flag", WhiteRedFlagBlock::new);
	public static final RegistryObject<Block> WHITE_ORANGE_FLAG = REGISTRY.register("white_orange_flag", WhiteOrangeFlagBlock::new);
	public static final RegistryObject<Block> WHITE_YELLOW_FLAG = REGISTRY.register("white_yellow_flag", WhiteYellowFlagBlock::new);
	public static final RegistryObject<Block> WHITE_LIME_FLAG = REGISTRY.register("white_lime_flag", WhiteLimeFlagBlock::new);
	public static final RegistryObject<Block> WHITE_GREEN_FLAG = REGISTRY.register("white_green_flag", WhiteGreenFlagBlock::new);
	public static final RegistryObject<Block> WHITE_CYAN_FLAG = REGISTRY.register("white_cyan_flag", WhiteCyanFlagBlock::new);
	public static final RegistryObject<Block> WHITE_BLUE_FLAG = REGISTRY.register("white_blue_flag", WhiteBlueFlagBlock::new);
	public static final RegistryObject<Block> WHITE_LIGHT_BLUE_FLAG = REGISTRY.register("white_light_blue_flag", WhiteLightBlueFlagBlock::new);
	public static final RegistryObject<Block> WHITE_PINK_FLAG = REGISTRY.register("white_pink_flag", WhitePinkFlagBlock::new);
	public static final RegistryObject<Block> WHITE_MAGENTA_FLAG = REGISTRY.register("white_magenta_flag", WhiteMagentaFlagBlock::new);
	public static final RegistryObject<Block> WHITE_PURPLE_FLAG = REGISTRY.register("white_purple_flag", WhitePurpleFlagBlock::new);
	/**
	 * Ids may use only lowercase letters, digits, underscores, dots, dashes and slashes, so the
	 * digits here are allowed. An uppercase letter or a space in any of these strings makes
	 * ResourceLocation throw while the class initializes.
	 */
	public static final RegistryObject<Block> FLAG_OF_OCEANIA_1984 = REGISTRY.register("flag_of_oceania_1984", FlagOfOceania1984Block::new);
	public static final RegistryObject<Block> FLAG_OF_NEW_UNITED_STATES_OF_AMERICA = REGISTRY.register("flag_of_new_united_states_of_america", FlagOfNewUnitedStatesOfAmericaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NIGHT_CITY = REGISTRY.register("flag_of_night_city", FlagOfNightCityBlock::new);
	/**
	 * This id and "white_light_grey_flag" are separate entries with their own block classes. The
	 * colour order is part of the name, so the two are not interchangeable and must not be renamed
	 * to match.
	 */
	public static final RegistryObject<Block> LIGHT_GREY_WHITE_FLAG = REGISTRY.register("light_grey_white_flag", LightGreyWhiteFlagBlock::new);
	/**
	 * Each name is the block's saved identifier in worlds and the key for its assets, so renaming
	 * one leaves blocks already placed under the old name unknown when a world loads. Names may
	 * only use the lowercase letters, digits, underscores and other characters a resource location
	 * accepts. Registering the same name twice in this register throws IllegalArgumentException
	 * while this class is being initialised. The constructor reference is a supplier, so the block
	 * is built when the registry event runs, not when this field is set. Calling get() on the
	 * field before then throws.
	 */
	public static final RegistryObject<Block> LIGHT_GREY_GREY_FLAG = REGISTRY.register("light_grey_grey_flag", LightGreyGreyFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_BLACK_FLAG = REGISTRY.register("light_grey_black_flag", LightGreyBlackFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_BROWN_FLAG = REGISTRY.register("light_grey_brown_flag", LightGreyBrownFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_RED_FLAG = REGISTRY.register("light_grey_red_flag", LightGreyRedFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_ORANGE_FLAG = REGISTRY.register("light_grey_orange_flag", LightGreyOrangeFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_YELLOW_FLAG = REGISTRY.register("light_grey_yellow_flag", LightGreyYellowFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_LIME_FLAG = REGISTRY.register("light_grey_lime_flag", LightGreyLimeFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_GREEN_FLAG = REGISTRY.register("light_grey_green_flag", LightGreyGreenFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_CYAN_FLAG = REGISTRY.register("light_grey_cyan_flag", LightGreyCyanFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_BLUE_FLAG = REGISTRY.register("light_grey_blue_flag", LightGreyBlueFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_LIGHT_BLUE_FLAG = REGISTRY.register("light_grey_light_blue_flag", LightGreyLightBlueFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_PINK_FLAG = REGISTRY.register("light_grey_pink_flag", LightGreyPinkFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_MAGENTA_FLAG = REGISTRY.register("light_grey_magenta_flag", LightGreyMagentaFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_PURPLE_FLAG = REGISTRY.register("light_grey_purple_flag", LightGreyPurpleFlagBlock::new);
	/**
	 * This group repeats the pattern of the group above with a different first colour. Each
	 * combination is its own block class and its own registry name, so adding a colour means a new
	 * class, a new entry here and matching asset files under the same name.
	 */
	public static final RegistryObject<Block> GREY_WHITE_FLAG = REGISTRY.register("grey_white_flag", GreyWhiteFlagBlock::new);
	public static final RegistryObject<Block> GREY_LIGHT_GREY_FLAG = REGISTRY.register("grey_light_grey_flag", GreyLightGreyFlagBlock::new);
	public static final RegistryObject<Block> GREY_BLACK_FLAG = REGISTRY.register("grey_black_flag", GreyBlackFlagBlock::new);
	public static final RegistryObject<Block> GREY_BROWN_FLAG = REGISTRY.register("grey_brown_flag", GreyBrownFlagBlock::new);
	public static final RegistryObject<Block> GREY_RED_FLAG = REGISTRY.register("grey_red_flag", GreyRedFlagBlock::new);
	public static final RegistryObject<Block> GREY_ORANGE_FLAG = REGISTRY.register("grey_orange_flag", GreyOrangeFlagBlock::new);
	public static final RegistryObject<Block> GREY_YELLOW_FLAG = REGISTRY.register("grey_yellow_flag", GreyYellowFlagBlock::new);
	public static final RegistryObject<Block> GREY_LIME_FLAG = REGISTRY.register("grey_lime_flag", GreyLimeFlagBlock::new);
	public static final RegistryObject<Block> GREY_GREEN_FLAG = REGISTRY.register("grey_green_flag", GreyGreenFlagBlock::new);
	public static final RegistryObject<Block> GREY_CYAN_FLAG = REGISTRY.register("grey_cyan_flag", GreyCyanFlagBlock::new);
	public static final RegistryObject<Block> GREY_BLUE_FLAG = REGISTRY.register("grey_blue_flag", GreyBlueFlagBlock::new);
	public static final RegistryObject<Block> GREY_LIGHT_BLUE_FLAG = REGISTRY.register("grey_light_blue_flag", GreyLightBlueFlagBlock::new);
	public static final RegistryObject<Block> GREY_PINK_FLAG = REGISTRY.register("grey_pink_flag", GreyPinkFlagBlock::new);
	public static final RegistryObject<Block> GREY_MAGENTA_FLAG = REGISTRY.register("grey_magenta_flag", GreyMagentaFlagBlock::new);
	public static final RegistryObject<Block> GREY_PURPLE_FLAG = REGISTRY.register("grey_purple_flag", GreyPurpleFlagBlock::new);
	/**
	 * Saved worlds refer to blocks by name, not by position in this class, so moving lines within
	 * this list changes no placed block. The field initialisers still run top to bottom, so a
	 * duplicate name is reported at whichever of the two lines comes second.
	 */
	public static final RegistryObject<Block> BLACK_WHITE_FLAG = REGISTRY.register("black_white_flag", BlackWhiteFlagBlock::new);
	public static final RegistryObject<Block> BLACK_LIGHT_GREY_FLAG = REGISTRY.register("black_light_grey_flag", BlackLightGreyFlagBlock::new);
	public static final RegistryObject<Block> BLACK_GREY_FLAG = REGISTRY.register("black_grey_flag", BlackGreyFlagBlock::new);
	public static final RegistryObject<Block> BLACK_BROWN_FLAG = REGISTRY.register("black_brown_flag", BlackBrownFlagBlock::new);
	public static final RegistryObject<Block> BLACK_RED_FLAG = REGISTRY.register("black_red_flag", BlackRedFlagBlock::new);
	public static final RegistryObject<Block> BLACK_ORANGE_FLAG = REGISTRY.register("black_orange_flag", BlackOrangeFlagBlock::new);
	public static final RegistryObject<Block> BLACK_YELLOW_FLAG = REGISTRY.register("black_yellow_flag", BlackYellowFlagBlock::new);
	public static final RegistryObject<Block> BLACK_LIME_FLAG = REGISTRY.register("black_lime_flag", BlackLimeFlagBlock::new);
	public static final RegistryObject<Block> BLACK_GREEN_FLAG = REGISTRY.register("black_green_flag", BlackGreenFlagBlock::new);
	public static final RegistryObject<Block> BLACK_CYAN_FLAG = REGISTRY.register("black_cyan_flag", BlackCyanFlagBlock::new);
	public static final RegistryObject<Block> BLACK_BLUE_FLAG = REGISTRY.register("black_blue_flag", BlackBlueFlagBlock::new);
	public static final RegistryObject<Block> BLACK_LIGHT_BLUE_FLAG = REGISTRY.register("black_light_blue_flag", BlackLightBlueFlagBlock::new);
	public static final RegistryObject<Block> BLACK_PINK_FLAG = REGISTRY.register("black_pink_flag", BlackPinkFlagBlock::new);
	public static final RegistryObject<Block> BLACK_MAGENTA_FLAG = REGISTRY.register("black_magenta_flag", BlackMagentaFlagBlock::new);
	public static final RegistryObject<Block> BLACK_PURPLE_FLAG = REGISTRY.register("black_purple_flag", BlackPurpleFlagBlock::new);
	/**
	 * From here on the entries are single named flags rather than colour pairs. A year in a name
	 * such as flag_of_tuvalu_1996 is part of the identifier, so another variant of the same flag
	 * needs its own distinct name.
	 */
	public static final RegistryObject<Block> FLAG_OF_CHAMPASAK_KINGDOM = REGISTRY.register("flag_of_champasak_kingdom", FlagOfChampasakKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CONGO_KINSHASHA_1997 = REGISTRY.register("flag_of_congo_kinshasha_1997", FlagOfCongoKinshasha1997Block::new);
	public static final RegistryObject<Block> FLAG_OF_ENGLAND_COMMONWEALTH = REGISTRY.register("flag_of_england_commonwealth", FlagOfEnglandCommonwealthBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LUANG_PHRABANG_KINGDOM = REGISTRY.register("flag_of_luang_phrabang_kingdom", FlagOfLuangPhrabangKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MALLORCA_KINGDOM = REGISTRY.register("flag_of_mallorca_kingdom", FlagOfMallorcaKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MALTESE_CORSAIRS = REGISTRY.register("flag_of_maltese_corsairs", FlagOfMalteseCorsairsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TAUNGOO_DYNASTY = REGISTRY.register("flag_of_taungoo_dynasty", FlagOfTaungooDynastyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUVALU_1996 = REGISTRY.register("flag_of_tuvalu_1996", FlagOfTuvalu1996Block::new);
	public static final RegistryObject<Block> FLAG_OF_VIENTIANE_KINGDOM = REGISTRY.register("flag_of_vientiane_kingdom", FlagOfVientianeKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WALLACHIA_CIVIL = REGISTRY.register("flag_of_wallachia_civil", FlagOfWallachiaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WALLACHIA_WAR = REGISTRY.register("flag_of_wallachia_war", FlagOfWallachiaWarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WARSAW_PACT = REGISTRY.register("flag_of_warsaw_pact", FlagOfWarsawPactBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTIN = REGISTRY.register("flag_of_austin", FlagOfAustinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHARLOTTE = REGISTRY.register("flag_of_charlotte", FlagOfCharlotteBlock::new);
	/**
	 * This is a separate block from flag_of_charlotte, with its own class. The two names must stay
	 * distinct, since the register accepts each name only once.
	 */
	public static final RegistryObject<Block> FLAG_OF_CHARLOTTE_VAR = REGISTRY.register("flag_of_charlotte_var", FlagOfCharlotteVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHICAGO = REGISTRY.register("flag_of_chicago", FlagOfChicagoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COLUMBUS = REGISTRY.register("flag_of_columbus", FlagOfColumbusBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DALLAS = REGISTRY.register("flag_of_dallas", FlagOfDallasBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DENVER = REGISTRY.register("flag_of_denver", FlagOfDenverBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EL_PASO = REGISTRY.register("flag_of_el_paso", FlagOfElPasoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FORT_WORTH = REGISTRY.register("flag_of_fort_worth", FlagOfFortWorthBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HOUSTON = REGISTRY.register("flag_of_houston", FlagOfHoustonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_INDIANAPOLIS = REGISTRY.register("flag_of_indianapolis", FlagOfIndianapolisBlock::new);
	public static final RegistryObject<Block> FLAG_OF_JACKSONVILLE = REGISTRY.register("flag_of_jacksonville", FlagOfJacksonvilleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LAS_VEGAS = REGISTRY.register("flag_of_las_vegas", FlagOfLasVegasBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LOS_ANGELES = REGISTRY.register("flag_of_los_angeles", FlagOfLosAngelesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NASHVILLE = REGISTRY.register("flag_of_nashville", FlagOfNashvilleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NEW_YORK_CITY = REGISTRY.register("flag_of_new_york_city", FlagOfNewYorkCityBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OKLAHOMA_CITY = REGISTRY.register("flag_of_oklahoma_city", FlagOfOklahomaCityBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PHILADELPHIA = REGISTRY.register("flag_of_philadelphia", FlagOfPhiladelphiaBlock::new);
	/**
	 * Each entry passes a constructor reference as a Supplier, so the block object is built during
	 * the registry event rather than when this class loads. The string is the saved id.
	 * Blockstate, model, loot table and language entries are looked up under it, and placed blocks
	 * in existing worlds are matched to it by name. Renaming the string leaves those files and
	 * saved blocks unresolved, while renaming the Java field or moving the line changes neither.
	 * Ids may hold only lowercase letters, digits, underscores, dots, dashes or slashes, and any
	 * other character makes id creation throw. Registering the same name twice in this register is
	 * rejected at startup.
	 */
	public static final RegistryObject<Block> FLAG_OF_PHOENIX = REGISTRY.register("flag_of_phoenix", FlagOfPhoenixBlock::new);
	/**
	 * Fields are typed as RegistryObject<Block> rather than the concrete class. Code that needs a
	 * member of FlagOfSanAntonioBlock itself must cast the value returned by get().
	 */
	public static final RegistryObject<Block> FLAG_OF_SAN_ANTONIO = REGISTRY.register("flag_of_san_antonio", FlagOfSanAntonioBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAN_DIEGO = REGISTRY.register("flag_of_san_diego", FlagOfSanDiegoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAN_FRANCISCO = REGISTRY.register("flag_of_san_francisco", FlagOfSanFranciscoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAN_JOSE = REGISTRY.register("flag_of_san_jose", FlagOfSanJoseBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SEATTLE = REGISTRY.register("flag_of_seattle", FlagOfSeattleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUVERGNE_RHONE_ALPES = REGISTRY.register("flag_of_auvergne_rhone_alpes", FlagOfAuvergneRhoneAlpesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BOURGOGNE_FRANCHE_COMTE = REGISTRY.register("flag_of_bourgogne_franche_comte", FlagOfBourgogneFrancheComteBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CENTRE_VAL_DE_LOIRE = REGISTRY.register("flag_of_centre_val_de_loire", FlagOfCentreValDeLoireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GRAND_EST = REGISTRY.register("flag_of_grand_est", FlagOfGrandEstBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HAUTS_DE_FRANCE = REGISTRY.register("flag_of_hauts_de_france", FlagOfHautsDeFranceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ILE_DE_FRANCE = REGISTRY.register("flag_of_ile_de_france", FlagOfIleDeFranceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LIMOUSIN = REGISTRY.register("flag_of_limousin", FlagOfLimousinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LYON = REGISTRY.register("flag_of_lyon", FlagOfLyonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MANCHE = REGISTRY.register("flag_of_manche", FlagOfMancheBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MARSEILLE = REGISTRY.register("flag_of_marseille", FlagOfMarseilleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MIDI_PYRENEES = REGISTRY.register("flag_of_midi_pyrenees", FlagOfMidiPyreneesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NANTES = REGISTRY.register("flag_of_nantes", FlagOfNantesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORMANDY_VAR = REGISTRY.register("flag_of_normandy_var", FlagOfNormandyVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NOUVELLE_AQUITAINE = REGISTRY.register("flag_of_nouvelle_aquitaine", FlagOfNouvelleAquitaineBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OCCITANIA = REGISTRY.register("flag_of_occitania", FlagOfOccitaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PARIS = REGISTRY.register("flag_of_paris", FlagOfParisBlock::new);
	/**
	 * A "_var" entry has its own id and its own block class, separate from the entry sharing its
	 * prefix; flag_of_paris and flag_of_paris_var are one example. Removing one of such a pair
	 * leaves the other registered and its placed blocks intact.
	 */
	public static final RegistryObject<Block> FLAG_OF_PARIS_VAR = REGISTRY.register("flag_of_paris_var", FlagOfParisVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAYS_DE_LA_LOIRE = REGISTRY.register("flag_of_pays_de_la_loire", FlagOfPaysDeLaLoireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PROVENCE_ALPES_COTE_D_AZUR = REGISTRY.register("flag_of_provence_alpes_cote_d_azur", FlagOfProvenceAlpesCoteDAzurBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RENNES = REGISTRY.register("flag_of_rennes", FlagOfRennesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_STRASBOURG = REGISTRY.register("flag_of_strasbourg", FlagOfStrasbourgBlock::new);
	/**
	 * The grouping of entries has no effect on ids, since each entry is keyed by its string alone.
	 * A new flag can go anywhere in the list as long as its name is not already used here.
	 */
	public static final RegistryObject<Block> FLAG_OF_ANDALUSIA = REGISTRY.register("flag_of_andalusia", FlagOfAndalusiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ARAGON = REGISTRY.register("flag_of_aragon", FlagOfAragonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ASTURIAS = REGISTRY.register("flag_of_asturias", FlagOfAsturiasBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BARCELONA = REGISTRY.register("flag_of_barcelona", FlagOfBarcelonaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CANTABRIA = REGISTRY.register("flag_of_cantabria", FlagOfCantabriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CASTILE_AND_LEON = REGISTRY.register("flag_of_castile_and_leon", FlagOfCastileAndLeonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CASTILLA_LA_MANCHA = REGISTRY.register("flag_of_castilla_la_mancha", FlagOfCastillaLaManchaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CEUTA = REGISTRY.register("flag_of_ceuta", FlagOfCeutaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EXTREMADURA = REGISTRY.register("flag_of_extremadura", FlagOfExtremaduraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LA_RIOJA = REGISTRY.register("flag_of_la_rioja", FlagOfLaRiojaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MADRID = REGISTRY.register("flag_of_madrid", FlagOfMadridBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MADRID_COMMUNITY = REGISTRY.register("flag_of_madrid_community", FlagOfMadridCommunityBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MALAGA = REGISTRY.register("flag_of_malaga", FlagOfMalagaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MALLORCA = REGISTRY.register("flag_of_mallorca", FlagOfMallorcaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MURCIA = REGISTRY.register("flag_of_murcia", FlagOfMurciaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MURCIA_REGION = REGISTRY.register("flag_of_murcia_region", FlagOfMurciaRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NAVARRE = REGISTRY.register("flag_of_navarre", FlagOfNavarreBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SEVILLE = REGISTRY.register("flag_of_seville", FlagOfSevilleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VALENCIA = REGISTRY.register("flag_of_valencia", FlagOfValenciaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VALENCIA_VAR = REGISTRY.register("flag_of_valencia_var", FlagOfValenciaVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ZARAGOZA = REGISTRY.register("flag_of_zaragoza", FlagOfZaragozaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CAMPANIA = REGISTRY.register("flag_of_campania", FlagOfCampaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FLORENCE = REGISTRY.register("flag_of_florence", FlagOfFlorenceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LOMBARDY = REGISTRY.register("flag_of_lombardy", FlagOfLombardyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MILAN = REGISTRY.register("flag_of_milan", FlagOfMilanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NAPLES = REGISTRY.register("flag_of_naples", FlagOfNaplesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PARMA = REGISTRY.register("flag_of_parma", FlagOfParmaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PIEDMONT = REGISTRY.register("flag_of_piedmont", FlagOfPiedmontBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PISA = REGISTRY.register("flag_of_pisa", FlagOfPisaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROME = REGISTRY.register("flag_of_rome", FlagOfRomeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROME_VAR = REGISTRY.register("flag_of_rome_var", FlagOfRomeVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SICILY = REGISTRY.register("flag_of_sicily", FlagOfSicilyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRIESTE = REGISTRY.register("flag_of_trieste", FlagOfTriesteBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURIN = REGISTRY.register("flag_of_turin", FlagOfTurinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VENETO = REGISTRY.register("flag_of_veneto", FlagOfVenetoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VERONA = REGISTRY.register("flag_of_verona", FlagOfVeronaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BADEN_WURTTEMBERG = REGISTRY.register("flag_of_baden_wurttemberg", FlagOfBadenWurttembergBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BADEN_WURTTEMBERG_VAR = REGISTRY.register("flag_of_baden_wurttemberg_var", FlagOfBadenWurttembergVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BAVARIA = REGISTRY.register("flag_of_bavaria", FlagOfBavariaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BAVARIA_VAR = REGISTRY.register("flag_of_bavaria_var", FlagOfBavariaVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BERLIN = REGISTRY.register("flag_of_berlin", FlagOfBerlinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRANDENBURG = REGISTRY.register("flag_of_brandenburg", FlagOfBrandenburgBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BREMEN = REGISTRY.register("flag_of_bremen", FlagOfBremenBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BREMEN_STATE = REGISTRY.register("flag_of_bremen_state", FlagOfBremenStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COLOGNE = REGISTRY.register("flag_of_cologne", FlagOfCologneBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FRANKFURT_AM_MAIN = REGISTRY.register("flag_of_frankfurt_am_main", FlagOfFrankfurtAmMainBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HAMBURG = REGISTRY.register("flag_of_hamburg", FlagOfHamburgBlock::new);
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
	/**
	 * Each path string must be unique within this register and use only lowercase letters, digits,
	 * "_", "-", "." and "/". A repeated path throws at class initialisation, and an uppercase
	 * letter or a space fails the resource location check. The constructor reference is a
	 * supplier: Forge calls it once, during the block registry event, so no block object exists
	 * when this class loads. Calling get() on any of these fields before that event throws instead
	 * of returning null.
	 */
	public static final RegistryObject<Block> FLAG_OF_CACERES = REGISTRY.register("flag_of_caceres", FlagOfCaceresBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CADIZ = REGISTRY.register("flag_of_cadiz", FlagOfCadizBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CASTELLON_DE_LA_PLANA = REGISTRY.register("flag_of_castellon_de_la_plana", FlagOfCastellonDeLaPlanaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CORDOBA = REGISTRY.register("flag_of_cordoba", FlagOfCordobaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EL_HIERRO = REGISTRY.register("flag_of_el_hierro", FlagOfElHierroBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ELCHE = REGISTRY.register("flag_of_elche", FlagOfElcheBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FORMENTERA = REGISTRY.register("flag_of_formentera", FlagOfFormenteraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FUERTEVENTURA = REGISTRY.register("flag_of_fuerteventura", FlagOfFuerteventuraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GIJON = REGISTRY.register("flag_of_gijon", FlagOfGijonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GRAN_CANARIA = REGISTRY.register("flag_of_gran_canaria", FlagOfGranCanariaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GRANADA = REGISTRY.register("flag_of_granada", FlagOfGranadaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_IBIZA = REGISTRY.register("flag_of_ibiza", FlagOfIbizaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LA_PALMA = REGISTRY.register("flag_of_la_palma", FlagOfLaPalmaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LANZAROTE = REGISTRY.register("flag_of_lanzarote", FlagOfLanzaroteBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LAS_PALMAS = REGISTRY.register("flag_of_las_palmas", FlagOfLasPalmasBlock::new);
	/**
	 * The apostrophe of the place name cannot appear in a registry path, so it is written as an
	 * underscore here. The class name drops it entirely. Any matching resource file must use this
	 * exact path, "flag_of_l_hospitalet_de_llobregat".
	 */
	public static final RegistryObject<Block> FLAG_OF_L_HOSPITALET_DE_LLOBREGAT = REGISTRY.register("flag_of_l_hospitalet_de_llobregat", FlagOfLHospitaletDeLlobregatBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MARBELLA = REGISTRY.register("flag_of_marbella", FlagOfMarbellaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MELILLA = REGISTRY.register("flag_of_melilla", FlagOfMelillaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MENORCA = REGISTRY.register("flag_of_menorca", FlagOfMenorcaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MOSTOLES = REGISTRY.register("flag_of_mostoles", FlagOfMostolesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SANTANDER = REGISTRY.register("flag_of_santander", FlagOfSantanderBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TENERIFE = REGISTRY.register("flag_of_tenerife", FlagOfTenerifeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TERRASSA = REGISTRY.register("flag_of_terrassa", FlagOfTerrassaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TOLEDO = REGISTRY.register("flag_of_toledo", FlagOfToledoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VALLADOLID = REGISTRY.register("flag_of_valladolid", FlagOfValladolidBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VIGO = REGISTRY.register("flag_of_vigo", FlagOfVigoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VITORIA_GASTEIZ = REGISTRY.register("flag_of_vitoria_gasteiz", FlagOfVitoriaGasteizBlock::new);
	/**
	 * Declaration order only sets the order in which Forge invokes the suppliers within this
	 * register. Ids do not depend on position, so entries can be regrouped or reordered without
	 * affecting saved worlds.
	 */
	public static final RegistryObject<Block> FLAG_OF_AMADORA = REGISTRY.register("flag_of_amadora", FlagOfAmadoraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AVEIRO = REGISTRY.register("flag_of_aveiro", FlagOfAveiroBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRAGA = REGISTRY.register("flag_of_braga", FlagOfBragaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CALDAS_DA_RAINHA = REGISTRY.register("flag_of_caldas_da_rainha", FlagOfCaldasDaRainhaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CAMARA_DE_LOBOS = REGISTRY.register("flag_of_camara_de_lobos", FlagOfCamaraDeLobosBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COIMBRA = REGISTRY.register("flag_of_coimbra", FlagOfCoimbraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FARO = REGISTRY.register("flag_of_faro", FlagOfFaroBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FELGUEIRAS = REGISTRY.register("flag_of_felgueiras", FlagOfFelgueirasBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FUNCHAL = REGISTRY.register("flag_of_funchal", FlagOfFunchalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LISBON = REGISTRY.register("flag_of_lisbon", FlagOfLisbonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAREDES = REGISTRY.register("flag_of_paredes", FlagOfParedesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PONTA_DELGADA = REGISTRY.register("flag_of_ponta_delgada", FlagOfPontaDelgadaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PORTO = REGISTRY.register("flag_of_porto", FlagOfPortoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_POVOA_DE_VARZIM = REGISTRY.register("flag_of_povoa_de_varzim", FlagOfPovoaDeVarzimBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SETUBAL = REGISTRY.register("flag_of_setubal", FlagOfSetubalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SINTRA = REGISTRY.register("flag_of_sintra", FlagOfSintraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VILA_NOVA_DE_GAIA = REGISTRY.register("flag_of_vila_nova_de_gaia", FlagOfVilaNovaDeGaiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VISEU = REGISTRY.register("flag_of_viseu", FlagOfViseuBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ABRUZZO = REGISTRY.register("flag_of_abruzzo", FlagOfAbruzzoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AOSTA_VALLEY = REGISTRY.register("flag_of_aosta_valley", FlagOfAostaValleyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_APULIA = REGISTRY.register("flag_of_apulia", FlagOfApuliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BARI = REGISTRY.register("flag_of_bari", FlagOfBariBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BASILICATA = REGISTRY.register("flag_of_basilicata", FlagOfBasilicataBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BOLOGNA = REGISTRY.register("flag_of_bologna", FlagOfBolognaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRESCIA = REGISTRY.register("flag_of_brescia", FlagOfBresciaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CALABRIA = REGISTRY.register("flag_of_calabria", FlagOfCalabriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CATANIA = REGISTRY.register("flag_of_catania", FlagOfCataniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CATANZARO = REGISTRY.register("flag_of_catanzaro", FlagOfCatanzaroBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EMILIA_ROMAGNA = REGISTRY.register("flag_of_emilia_romagna", FlagOfEmiliaRomagnaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FRIULI_VENEZIA_GIULIA = REGISTRY.register("flag_of_friuli_venezia_giulia", FlagOfFriuliVeneziaGiuliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GENOA = REGISTRY.register("flag_of_genoa", FlagOfGenoaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LAZIO = REGISTRY.register("flag_of_lazio", FlagOfLazioBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LIGURIA = REGISTRY.register("flag_of_liguria", FlagOfLiguriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MARCHE = REGISTRY.register("flag_of_marche", FlagOfMarcheBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MESSINA = REGISTRY.register("flag_of_messina", FlagOfMessinaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MOLISE = REGISTRY.register("flag_of_molise", FlagOfMoliseBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PADUA = REGISTRY.register("flag_of_padua", FlagOfPaduaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PALERMO = REGISTRY.register("flag_of_palermo", FlagOfPalermoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PESCARA = REGISTRY.register("flag_of_pescara", FlagOfPescaraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_REGGIO_EMILIA = REGISTRY.register("flag_of_reggio_emilia", FlagOfReggioEmiliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SALERNO = REGISTRY.register("flag_of_salerno", FlagOfSalernoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRENTINO_ALTO_ADIGE = REGISTRY.register("flag_of_trentino_alto_adige", FlagOfTrentinoAltoAdigeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUSCANY = REGISTRY.register("flag_of_tuscany", FlagOfTuscanyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UMBRIA = REGISTRY.register("flag_of_umbria", FlagOfUmbriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VENICE = REGISTRY.register("flag_of_venice", FlagOfVeniceBlock::new);
	/**
	 * These entries follow the same "flag_of_<name>" pattern as the place flags above. The suffix
	 * is part of the id, so "flag_of_russia_naval" and any plain "flag_of_russia" would be two
	 * distinct blocks. Both could coexist without a duplicate error.
	 */
	public static final RegistryObject<Block> FLAG_OF_RUSSIA_NAVAL = REGISTRY.register("flag_of_russia_naval", FlagOfRussiaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALBANIA_STATE = REGISTRY.register("flag_of_albania_state", FlagOfAlbaniaStateBlock::new);
	/**
	 * New flags are added by appending a line of the same shape. Each needs a unique path and its
	 * own block class with a no-argument constructor, because the method reference is used as a
	 * Supplier<Block>.
	 */
	public static final RegistryObject<Block> FLAG_OF_BELGIUM_NAVAL = REGISTRY.register("flag_of_belgium_naval", FlagOfBelgiumNavalBlock::new);
	/**
	 * The string is the registry path and the id saved in worlds. The Java field name is only a
	 * handle in code. Paths may use only lowercase letters, digits, underscores, dots, dashes and
	 * slashes, and each must be unique in this namespace. A repeated path is rejected when
	 * register is called, which happens during class loading. Renaming a path orphans existing
	 * placed blocks and breaks the model, blockstate and language keys that use it.
	 */
	public static final RegistryObject<Block> FLAG_OF_BULGARIA_NAVAL_JACK = REGISTRY.register("flag_of_bulgaria_naval_jack", FlagOfBulgariaNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINA_REPUBLIC_AIR_FORCE = REGISTRY.register("flag_of_china_republic_air_force", FlagOfChinaRepublicAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CROATIA_NAVAL = REGISTRY.register("flag_of_croatia_naval", FlagOfCroatiaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GERMANY_NAVAL = REGISTRY.register("flag_of_germany_naval", FlagOfGermanyNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KAZAKHSTAN_AIR_FORCE = REGISTRY.register("flag_of_kazakhstan_air_force", FlagOfKazakhstanAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORWAY_AIR_FORCE = REGISTRY.register("flag_of_norway_air_force", FlagOfNorwayAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAKISTAN_AIR_FORCE = REGISTRY.register("flag_of_pakistan_air_force", FlagOfPakistanAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_POLAND_AIR_FORCE_ENSIGN = REGISTRY.register("flag_of_poland_air_force_ensign", FlagOfPolandAirForceEnsignBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROMANIA_NAVAL_JACK = REGISTRY.register("flag_of_romania_naval_jack", FlagOfRomaniaNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SINGAPORE_STATE = REGISTRY.register("flag_of_singapore_state", FlagOfSingaporeStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_ROYAL_STANDARD = REGISTRY.register("flag_of_united_kingdom_royal_standard", FlagOfUnitedKingdomRoyalStandardBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_STATES_OF_AMERICA_AIR_FORCE = REGISTRY.register("flag_of_united_states_of_america_air_force", FlagOfUnitedStatesOfAmericaAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_STATES_OF_AMERICA_ARMY = REGISTRY.register("flag_of_united_states_of_america_army", FlagOfUnitedStatesOfAmericaArmyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_STATES_OF_AMERICA_NAVAL = REGISTRY.register("flag_of_united_states_of_america_naval", FlagOfUnitedStatesOfAmericaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_STATES_OF_AMERICA_SPACE_FORCE = REGISTRY.register("flag_of_united_states_of_america_space_force", FlagOfUnitedStatesOfAmericaSpaceForceBlock::new);
	/**
	 * Field names drop the "Of" casing of their classes, but only the string on each line matters
	 * to the game. This line gives the id "flag_of_nasa", all lowercase, even though the class is
	 * FlagOfNASABlock.
	 */
	public static final RegistryObject<Block> FLAG_OF_NASA = REGISTRY.register("flag_of_nasa", FlagOfNASABlock::new);
	/**
	 * The numeric suffix is part of the id. Kerbal flag 1 and kerbal flag 2 are two separate
	 * blocks, not states or variants of one block.
	 */
	public static final RegistryObject<Block> KERBAL_FLAG_1 = REGISTRY.register("kerbal_flag_1", KerbalFlag1Block::new);
	public static final RegistryObject<Block> KERBAL_FLAG_2 = REGISTRY.register("kerbal_flag_2", KerbalFlag2Block::new);
	/**
	 * The list is not kept in alphabetical order. Placement in this file does not affect ids
	 * stored in worlds, because those are stored by name, so new entries can go anywhere in the
	 * list. Every entry still has to be a static final field here so it is registered when this
	 * class loads. An entry added after the registry event has fired is refused.
	 */
	public static final RegistryObject<Block> FLAG_OF_BEDFORDSHIRE = REGISTRY.register("flag_of_bedfordshire", FlagOfBedfordshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BERKSHIRE = REGISTRY.register("flag_of_berkshire", FlagOfBerkshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BIRMINGHAM = REGISTRY.register("flag_of_birmingham", FlagOfBirminghamBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BLACK_COUNTRY = REGISTRY.register("flag_of_black_country", FlagOfBlackCountryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BUCKINGHAMSHIRE = REGISTRY.register("flag_of_buckinghamshire", FlagOfBuckinghamshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CAMBRIDGESHIRE = REGISTRY.register("flag_of_cambridgeshire", FlagOfCambridgeshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHESHIRE = REGISTRY.register("flag_of_cheshire", FlagOfCheshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CINQUE_PORTS = REGISTRY.register("flag_of_cinque_ports", FlagOfCinquePortsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CORNWALL_ENSIGN = REGISTRY.register("flag_of_cornwall_ensign", FlagOfCornwallEnsignBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COVENTRY = REGISTRY.register("flag_of_coventry", FlagOfCoventryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CUMBERLAND = REGISTRY.register("flag_of_cumberland", FlagOfCumberlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CUMBRIA = REGISTRY.register("flag_of_cumbria", FlagOfCumbriaBlock::new);
	/**
	 * A "_var" id is a block of its own, with its own id, assets and class. It is not a blockstate
	 * of the plain entry above it, so each one needs its own model, texture and translation.
	 */
	public static final RegistryObject<Block> FLAG_OF_CUMBRIA_VAR = REGISTRY.register("flag_of_cumbria_var", FlagOfCumbriaVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DERBYSHIRE = REGISTRY.register("flag_of_derbyshire", FlagOfDerbyshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DEVON = REGISTRY.register("flag_of_devon", FlagOfDevonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DEVON_ENSIGN = REGISTRY.register("flag_of_devon_ensign", FlagOfDevonEnsignBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DORSET = REGISTRY.register("flag_of_dorset", FlagOfDorsetBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DORSET_ENSIGN = REGISTRY.register("flag_of_dorset_ensign", FlagOfDorsetEnsignBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DURHAM = REGISTRY.register("flag_of_durham", FlagOfDurhamBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DURHAM_COUNTY = REGISTRY.register("flag_of_durham_county", FlagOfDurhamCountyBlock::new);
	/**
	 * East Yorkshire comes before East Sussex here. That order has no effect on saves, because
	 * saved worlds refer to these blocks by the string ids, not by position.
	 */
	public static final RegistryObject<Block> FLAG_OF_EAST_YORKSHIRE = REGISTRY.register("flag_of_east_yorkshire", FlagOfEastYorkshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EAST_SUSSEX = REGISTRY.register("flag_of_east_sussex", FlagOfEastSussexBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ESSEX = REGISTRY.register("flag_of_essex", FlagOfEssexBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EXMOOR = REGISTRY.register("flag_of_exmoor", FlagOfExmoorBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FENLANDS = REGISTRY.register("flag_of_fenlands", FlagOfFenlandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GLOUCESTERSHIRE = REGISTRY.register("flag_of_gloucestershire", FlagOfGloucestershireBlock::new);
	/**
	 * Greater London and London below are two distinct ids and classes. Merging them would remove
	 * one id and leave any placed copies of it without a block.
	 */
	public static final RegistryObject<Block> FLAG_OF_GREATER_LONDON = REGISTRY.register("flag_of_greater_london", FlagOfGreaterLondonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GREATER_MANCHESTER = REGISTRY.register("flag_of_greater_manchester", FlagOfGreaterManchesterBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HAMPSHIRE = REGISTRY.register("flag_of_hampshire", FlagOfHampshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HEREFORDSHIRE = REGISTRY.register("flag_of_herefordshire", FlagOfHerefordshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HERTFORDSHIRE = REGISTRY.register("flag_of_hertfordshire", FlagOfHertfordshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HUNTINGDONSHIRE = REGISTRY.register("flag_of_huntingdonshire", FlagOfHuntingdonshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ISLE_OF_PORTLAND = REGISTRY.register("flag_of_isle_of_portland", FlagOfIsleOfPortlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ISLE_OF_PURBECK = REGISTRY.register("flag_of_isle_of_purbeck", FlagOfIsleOfPurbeckBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ISLE_OF_WIGHT = REGISTRY.register("flag_of_isle_of_wight", FlagOfIsleOfWightBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ISLES_OF_SCILLY = REGISTRY.register("flag_of_isles_of_scilly", FlagOfIslesOfScillyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KENT = REGISTRY.register("flag_of_kent", FlagOfKentBlock::new);
	/**
	 * This is a second Kent entry with its own "_var" id, like the Cumbria and Leicestershire
	 * variants. Removing either Kent id breaks worlds that already contain it.
	 */
	public static final RegistryObject<Block> FLAG_OF_KENT_VAR = REGISTRY.register("flag_of_kent_var", FlagOfKentVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LANCASHIRE = REGISTRY.register("flag_of_lancashire", FlagOfLancashireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LEICESTERSHIRE = REGISTRY.register("flag_of_leicestershire", FlagOfLeicestershireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LEICESTERSHIRE_VAR = REGISTRY.register("flag_of_leicestershire_var", FlagOfLeicestershireVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LINCOLNSHIRE = REGISTRY.register("flag_of_lincolnshire", FlagOfLincolnshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LONDON = REGISTRY.register("flag_of_london", FlagOfLondonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LUNDY = REGISTRY.register("flag_of_lundy", FlagOfLundyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MERSEYSIDE = REGISTRY.register("flag_of_merseyside", FlagOfMerseysideBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MIDDLESEX = REGISTRY.register("flag_of_middlesex", FlagOfMiddlesexBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORFOLK = REGISTRY.register("flag_of_norfolk", FlagOfNorfolkBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORTH_YORKSHIRE = REGISTRY.register("flag_of_north_yorkshire", FlagOfNorthYorkshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORTHAMPTONSHIRE = REGISTRY.register("flag_of_northamptonshire", FlagOfNorthamptonshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORTHUMBERLAND = REGISTRY.register("flag_of_northumberland", FlagOfNorthumberlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NOTTINGHAMSHIRE = REGISTRY.register("flag_of_nottinghamshire", FlagOfNottinghamshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OXFORDSHIRE = REGISTRY.register("flag_of_oxfordshire", FlagOfOxfordshireBlock::new);
    /**
     * Each name is the path part of a resource location. It must stay within lowercase letters,
     * digits, underscores and the few other allowed characters, or creating the id throws while
     * this class loads. Names must also be unique within this register, since a second
     * registration of the same name is rejected. Renaming an entry changes its saved id: worlds
     * that already contain the block lose it, and the blockstate, model, loot table and language
     * entries keyed by the old name stop matching. The constructor reference needs a no-argument
     * constructor, and it runs during registration, not when this field is initialised.
     */
    public static final RegistryObject<Block> FLAG_OF_PLYMOUTH = REGISTRY.register("flag_of_plymouth", FlagOfPlymouthBlock::new);
    public static final RegistryObject<Block> FLAG_OF_PORTSMOUTH = REGISTRY.register("flag_of_portsmouth", FlagOfPortsmouthBlock::new);
    public static final RegistryObject<Block> FLAG_OF_PRESTON = REGISTRY.register("flag_of_preston", FlagOfPrestonBlock::new);
    public static final RegistryObject<Block> FLAG_OF_RUTLAND = REGISTRY.register("flag_of_rutland", FlagOfRutlandBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SHROPSHIRE = REGISTRY.register("flag_of_shropshire", FlagOfShropshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SOMERSET = REGISTRY.register("flag_of_somerset", FlagOfSomersetBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SOUTH_YORKSHIRE = REGISTRY.register("flag_of_south_yorkshire", FlagOfSouthYorkshireBlock::new);
    /**
     * This variant is a separate block with its own id, not a state of the base block. The "_var"
     * suffix is all that keeps the two names distinct, so it has to stay different from
     * "flag_of_south_yorkshire".
     */
    public static final RegistryObject<Block> FLAG_OF_SOUTH_YORKSHIRE_VAR = REGISTRY.register("flag_of_south_yorkshire_var", FlagOfSouthYorkshireVarBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SOUTHAMPTON = REGISTRY.register("flag_of_southampton", FlagOfSouthamptonBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ST_ALBANS = REGISTRY.register("flag_of_st_albans", FlagOfStAlbansBlock::new);
    public static final RegistryObject<Block> FLAG_OF_STAFFORDSHIRE = REGISTRY.register("flag_of_staffordshire", FlagOfStaffordshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SUFFOLK = REGISTRY.register("flag_of_suffolk", FlagOfSuffolkBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SURREY = REGISTRY.register("flag_of_surrey", FlagOfSurreyBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SUSSEX = REGISTRY.register("flag_of_sussex", FlagOfSussexBlock::new);
    public static final RegistryObject<Block> FLAG_OF_TYNE_AND_WEAR = REGISTRY.register("flag_of_tyne_and_wear", FlagOfTyneAndWearBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WARWICKSHIRE = REGISTRY.register("flag_of_warwickshire", FlagOfWarwickshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WEST_MIDLANDS = REGISTRY.register("flag_of_west_midlands", FlagOfWestMidlandsBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WEST_SUSSEX = REGISTRY.register("flag_of_west_sussex", FlagOfWestSussexBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WEST_YORKSHIRE = REGISTRY.register("flag_of_west_yorkshire", FlagOfWestYorkshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WESTMORLAND = REGISTRY.register("flag_of_westmorland", FlagOfWestmorlandBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WILTSHIRE = REGISTRY.register("flag_of_wiltshire", FlagOfWiltshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WORCESTERSHIRE = REGISTRY.register("flag_of_worcestershire", FlagOfWorcestershireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_YORKSHIRE = REGISTRY.register("flag_of_yorkshire", FlagOfYorkshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ABERDEEN = REGISTRY.register("flag_of_aberdeen", FlagOfAberdeenBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ABERDEENSHIRE = REGISTRY.register("flag_of_aberdeenshire", FlagOfAberdeenshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ANGUS = REGISTRY.register("flag_of_angus", FlagOfAngusBlock::new);
    public static final RegistryObject<Block> FLAG_OF_BANFFSHIRE = REGISTRY.register("flag_of_banffshire", FlagOfBanffshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_BARRA = REGISTRY.register("flag_of_barra", FlagOfBarraBlock::new);
    public static final RegistryObject<Block> FLAG_OF_BERWICKSHIRE = REGISTRY.register("flag_of_berwickshire", FlagOfBerwickshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_CAITHNESS = REGISTRY.register("flag_of_caithness", FlagOfCaithnessBlock::new);
    public static final RegistryObject<Block> FLAG_OF_DUNBARTONSHIRE = REGISTRY.register("flag_of_dunbartonshire", FlagOfDunbartonshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_DUNDEE = REGISTRY.register("flag_of_dundee", FlagOfDundeeBlock::new);
    public static final RegistryObject<Block> FLAG_OF_EAST_LOTHIAN = REGISTRY.register("flag_of_east_lothian", FlagOfEastLothianBlock::new);
    public static final RegistryObject<Block> FLAG_OF_EDINBURGH = REGISTRY.register("flag_of_edinburgh", FlagOfEdinburghBlock::new);
    public static final RegistryObject<Block> FLAG_OF_GLASGOW = REGISTRY.register("flag_of_glasgow", FlagOfGlasgowBlock::new);
    public static final RegistryObject<Block> FLAG_OF_GREAT_BERNERA = REGISTRY.register("flag_of_great_bernera", FlagOfGreatBerneraBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ISLE_OF_GIGHA = REGISTRY.register("flag_of_isle_of_gigha", FlagOfIsleOfGighaBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ISLE_OF_SKYE = REGISTRY.register("flag_of_isle_of_skye", FlagOfIsleOfSkyeBlock::new);
    public static final RegistryObject<Block> FLAG_OF_KIRKCUDBRIGHTSHIRE = REGISTRY.register("flag_of_kirkcudbrightshire", FlagOfKirkcudbrightshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_MORAYSHIRE = REGISTRY.register("flag_of_morayshire", FlagOfMorayshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ORKNEY = REGISTRY.register("flag_of_orkney", FlagOfOrkneyBlock::new);
    public static final RegistryObject<Block> FLAG_OF_OUTER_HEBRIDES = REGISTRY.register("flag_of_outer_hebrides", FlagOfOuterHebridesBlock::new);
    public static final RegistryObject<Block> FLAG_OF_PEEBLESSHIRE = REGISTRY.register("flag_of_peeblesshire", FlagOfPeeblesshireBlock::new);
    /**
     * The "_sct" suffix is part of the stored id as written. Dropping or changing it alters the
     * saved id of every placed block of this type.
     */
    public static final RegistryObject<Block> FLAG_OF_PERTH_SCT = REGISTRY.register("flag_of_perth_sct", FlagOfPerthSctBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ROXBURGHSHIRE = REGISTRY.register("flag_of_roxburghshire", FlagOfRoxburghshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SELKIRKSHIRE = REGISTRY.register("flag_of_selkirkshire", FlagOfSelkirkshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SHETLAND = REGISTRY.register("flag_of_shetland", FlagOfShetlandBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SOUTH_LANARKSHIRE = REGISTRY.register("flag_of_south_lanarkshire", FlagOfSouthLanarkshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SOUTH_UIST = REGISTRY.register("flag_of_south_uist", FlagOfSouthUistBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SUTHERLAND = REGISTRY.register("flag_of_sutherland", FlagOfSutherlandBlock::new);
    public static final RegistryObject<Block> FLAG_OF_TIREE = REGISTRY.register("flag_of_tiree", FlagOfTireeBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WEST_LOTHIAN = REGISTRY.register("flag_of_west_lothian", FlagOfWestLothianBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WIGTOWNSHIRE = REGISTRY.register("flag_of_wigtownshire", FlagOfWigtownshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ANGLESEY = REGISTRY.register("flag_of_anglesey", FlagOfAngleseyBlock::new);
    public static final RegistryObject<Block> FLAG_OF_BRECKNOCKSHIRE = REGISTRY.register("flag_of_brecknockshire", FlagOfBrecknockshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_CAERNARFONSHIRE = REGISTRY.register("flag_of_caernarfonshire", FlagOfCaernarfonshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_CARDIFF = REGISTRY.register("flag_of_cardiff", FlagOfCardiffBlock::new);
    public static final RegistryObject<Block> FLAG_OF_CEREDIGION = REGISTRY.register("flag_of_ceredigion", FlagOfCeredigionBlock::new);
    public static final RegistryObject<Block> FLAG_OF_CARMARTHENSHIRE = REGISTRY.register("flag_of_carmarthenshire", FlagOfCarmarthenshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_DENBIGHSHIRE = REGISTRY.register("flag_of_denbighshire", FlagOfDenbighshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_FLINTSHIRE = REGISTRY.register("flag_of_flintshire", FlagOfFlintshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_GLAMORGAN = REGISTRY.register("flag_of_glamorgan", FlagOfGlamorganBlock::new);
    public static final RegistryObject<Block> FLAG_OF_MERIONETHSHIRE = REGISTRY.register("flag_of_merionethshire", FlagOfMerionethshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_MONMOUTHSHIRE = REGISTRY.register("flag_of_monmouthshire", FlagOfMonmouthshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_MONTGOMERYSHIRE = REGISTRY.register("flag_of_montgomeryshire", FlagOfMontgomeryshireBlock::new);
    /**
     * Another variant registered as its own block. The same uniqueness and naming rules apply, and
     * it shares no state or drops with "flag_of_montgomeryshire" through this registration.
     */
    public static final RegistryObject<Block> FLAG_OF_MONTGOMERYSHIRE_VAR = REGISTRY.register("flag_of_montgomeryshire_var", FlagOfMontgomeryshireVarBlock::new);
    public static final RegistryObject<Block> FLAG_OF_PEMBROKESHIRE = REGISTRY.register("flag_of_pembrokeshire", FlagOfPembrokeshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_RADNORSHIRE = REGISTRY.register("flag_of_radnorshire", FlagOfRadnorshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_RADNORSHIRE_VAR = REGISTRY.register("flag_of_radnorshire_var", FlagOfRadnorshireVarBlock::new);
    /**
     * The trailing "_2" keeps this id apart from "flag_of_radnorshire_var". The field name and the
     * class name place the digit differently, but only the string passed to register decides the
     * id. Renaming the field or class leaves saved worlds untouched, while changing the string
     * does not.
     */
    public static final RegistryObject<Block> FLAG_OF_RADNORSHIRE_VAR_2 = REGISTRY.register("flag_of_radnorshire_var_2", FlagOfRadnorshireVar2Block::new);
    public static final RegistryObject<Block> FLAG_OF_ST_ASAPH = REGISTRY.register("flag_of_st_asaph", FlagOfStAsaphBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ARMAGH = REGISTRY.register("flag_of_armagh", FlagOfArmaghBlock::new);
    public static final RegistryObject<Block> FLAG_OF_BELFAST = REGISTRY.register("flag_of_belfast", FlagOfBelfastBlock::new);
	/**
	 * The string is the id the game saves and syncs, not the Java field name. Renaming it leaves
	 * blocks already placed in existing worlds without a matching entry. The block's blockstate,
	 * model and translation key are also looked up by this same name. ResourceLocation paths allow
	 * only lowercase letters, digits and a few punctuation marks, so mixed case or spaces fail at
	 * class initialization. FlagOfBrayBlock::new is not called here. Calling FLAG_OF_BRAY.get()
	 * before the registry event has filled it in throws instead of returning a block.
	 */
	public static final RegistryObject<Block> FLAG_OF_BRAY = REGISTRY.register("flag_of_bray", FlagOfBrayBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CASTLEBAR = REGISTRY.register("flag_of_castlebar", FlagOfCastlebarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CONNACHT = REGISTRY.register("flag_of_connacht", FlagOfConnachtBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CORK = REGISTRY.register("flag_of_cork", FlagOfCorkBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DERRY = REGISTRY.register("flag_of_derry", FlagOfDerryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DROGHEDA = REGISTRY.register("flag_of_drogheda", FlagOfDroghedaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DUBLIN = REGISTRY.register("flag_of_dublin", FlagOfDublinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DUN_LAOGHAIRE_RATHDOWN = REGISTRY.register("flag_of_dun_laoghaire_rathdown", FlagOfDunLaoghaireRathdownBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FOUR_PROVINCES = REGISTRY.register("flag_of_four_provinces", FlagOfFourProvincesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LEINSTER = REGISTRY.register("flag_of_leinster", FlagOfLeinsterBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LISBURN = REGISTRY.register("flag_of_lisburn", FlagOfLisburnBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MUNSTER = REGISTRY.register("flag_of_munster", FlagOfMunsterBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NEWRY = REGISTRY.register("flag_of_newry", FlagOfNewryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THURLES = REGISTRY.register("flag_of_thurles", FlagOfThurlesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TULLAMORE = REGISTRY.register("flag_of_tullamore", FlagOfTullamoreBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ULSTER = REGISTRY.register("flag_of_ulster", FlagOfUlsterBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GROUVILLE = REGISTRY.register("flag_of_grouville", FlagOfGrouvilleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_BRELADE = REGISTRY.register("flag_of_saint_brelade", FlagOfSaintBreladeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_CLEMENT = REGISTRY.register("flag_of_saint_clement", FlagOfSaintClementBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_HELIER = REGISTRY.register("flag_of_saint_helier", FlagOfSaintHelierBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_JOHN = REGISTRY.register("flag_of_saint_john", FlagOfSaintJohnBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_LAWRENCE = REGISTRY.register("flag_of_saint_lawrence", FlagOfSaintLawrenceBlock::new);
	/**
	 * The "_je" suffix here and the "_gg" suffix on FLAG_OF_SAINT_MARTIN_GG give two blocks
	 * sharing a place name distinct ids. Dropping either suffix collides with the other entry.
	 */
	public static final RegistryObject<Block> FLAG_OF_SAINT_MARTIN_JE = REGISTRY.register("flag_of_saint_martin_je", FlagOfSaintMartinJEBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_MARY = REGISTRY.register("flag_of_saint_mary", FlagOfSaintMaryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_OUEN = REGISTRY.register("flag_of_saint_ouen", FlagOfSaintOuenBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_PETER = REGISTRY.register("flag_of_saint_peter", FlagOfSaintPeterBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_SAVIOUR = REGISTRY.register("flag_of_saint_saviour", FlagOfSaintSaviourBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRINITY = REGISTRY.register("flag_of_trinity", FlagOfTrinityBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CASTEL = REGISTRY.register("flag_of_castel", FlagOfCastelBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FOREST = REGISTRY.register("flag_of_forest", FlagOfForestBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_ANDREW = REGISTRY.register("flag_of_saint_andrew", FlagOfSaintAndrewBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_MARTIN_GG = REGISTRY.register("flag_of_saint_martin_gg", FlagOfSaintMartinGGBlock::new);
	/**
	 * A plain "flag_of_saint_peter" is already registered above. Two identical names in one
	 * DeferredRegister are rejected as a duplicate registration, so the "_gg" suffix is what keeps
	 * these two blocks apart.
	 */
	public static final RegistryObject<Block> FLAG_OF_SAINT_PETER_GG = REGISTRY.register("flag_of_saint_peter_gg", FlagOfSaintPeterGGBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_PETER_PORT = REGISTRY.register("flag_of_saint_peter_port", FlagOfSaintPeterPortBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_SAMPSON = REGISTRY.register("flag_of_saint_sampson", FlagOfSaintSampsonBlock::new);
	/**
	 * This pairs with FLAG_OF_SAINT_SAVIOUR in the same way. The unsuffixed name is taken, so this
	 * entry needs the "_gg" ending to register.
	 */
	public static final RegistryObject<Block> FLAG_OF_SAINT_SAVIOUR_GG = REGISTRY.register("flag_of_saint_saviour_gg", FlagOfSaintSaviourGGBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TORTEVAL = REGISTRY.register("flag_of_torteval", FlagOfTortevalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VALE = REGISTRY.register("flag_of_vale", FlagOfValeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DOUGLAS = REGISTRY.register("flag_of_douglas", FlagOfDouglasBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HAMILTON_BM = REGISTRY.register("flag_of_hamilton_bm", FlagOfHamiltonBMBlock::new);
	/**
	 * The "st_" prefix is part of the id as written. It is not normalised to "saint_", so it does
	 * not clash with the saint_ entries, and lookups must use it exactly.
	 */
	public static final RegistryObject<Block> FLAG_OF_ST_GEORGES = REGISTRY.register("flag_of_st_georges", FlagOfStGeorgesBlock::new);
	/**
	 * Digits are valid in a registry path, so a year can sit in the name as
	 * "flag_of_afghanistan_2001" with no escaping.
	 */
	public static final RegistryObject<Block> FLAG_OF_AFGHANISTAN_2001 = REGISTRY.register("flag_of_afghanistan_2001", FlagOfAfghanistan2001Block::new);
	public static final RegistryObject<Block> FLAG_OF_BENGAL_SULTANATE = REGISTRY.register("flag_of_bengal_sultanate", FlagOfBengalSultanateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BUKHARA_EMIRATE = REGISTRY.register("flag_of_bukhara_emirate", FlagOfBukharaEmirateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GOLCONDA_SULTANATE = REGISTRY.register("flag_of_golconda_sultanate", FlagOfGolcondaSultanateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_JABAL_SHAMMAR_EMIRATE_VAR = REGISTRY.register("flag_of_jabal_shammar_emirate_var", FlagOfJabalShammarEmirateVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HANTHAWADDY_KINGDOM = REGISTRY.register("flag_of_hanthawaddy_kingdom", FlagOfHanthawaddyKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_IRAN_1852_NAVAL = REGISTRY.register("flag_of_iran_1852_naval", FlagOfIran1852NavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_IRAQ_KINGDOM = REGISTRY.register("flag_of_iraq_kingdom", FlagOfIraqKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KARS_REPUBLIC = REGISTRY.register("flag_of_kars_republic", FlagOfKarsRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MEMPAWAH_KINGDOM = REGISTRY.register("flag_of_mempawah_kingdom", FlagOfMempawahKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_BOSNIA_AND_HERZEGOVINA = REGISTRY.register("flag_of_ottoman_bosnia_and_herzegovina", FlagOfOttomanBosniaAndHerzegovinaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_EMPIRE_NAVAL = REGISTRY.register("flag_of_ottoman_empire_naval", FlagOfOttomanEmpireNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_TRIPOLITANIA = REGISTRY.register("flag_of_ottoman_tripolitania", FlagOfOttomanTripolitaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_TUNISIA = REGISTRY.register("flag_of_ottoman_tunisia", FlagOfOttomanTunisiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PARTHIAN_EMPIRE = REGISTRY.register("flag_of_parthian_empire", FlagOfParthianEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAFAVID_IRAN = REGISTRY.register("flag_of_safavid_iran", FlagOfSafavidIranBlock::new);
	/**
	 * This is a separate id from "flag_of_safavid_iran" above. The trailing "_1501" is what
	 * distinguishes the two, so both must keep their exact strings for saved blocks to resolve.
	 */
	public static final RegistryObject<Block> FLAG_OF_SAFAVID_IRAN_1501 = REGISTRY.register("flag_of_safavid_iran_1501", FlagOfSafavidIran1501Block::new);
	public static final RegistryObject<Block> FLAG_OF_SPANISH_NETHERLANDS = REGISTRY.register("flag_of_spanish_netherlands", FlagOfSpanishNetherlandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SYRIA_KINGDOM = REGISTRY.register("flag_of_syria_kingdom", FlagOfSyriaKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SIAM_1917 = REGISTRY.register("flag_of_siam_1917", FlagOfSiam1917Block::new);
	public static final RegistryObject<Block> FLAG_OF_TIMURID_EMPIRE = REGISTRY.register("flag_of_timurid_empire", FlagOfTimuridEmpireBlock::new);
	/**
	 * This is a distinct entry from FLAG_OF_TIMURID_EMPIRE. Each variant suffix yields its own
	 * block and its own set of asset files keyed by the full name.
	 */
	public static final RegistryObject<Block> FLAG_OF_TIMURID_EMPIRE_CATALAN_ATLAS = REGISTRY.register("flag_of_timurid_empire_catalan_atlas", FlagOfTimuridEmpireCatalanAtlasBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TOLEDO_KINGDOM = REGISTRY.register("flag_of_toledo_kingdom", FlagOfToledoKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ZAND_DYNASTY = REGISTRY.register("flag_of_zand_dynasty", FlagOfZandDynastyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ZAPOROZHIAN_SICH = REGISTRY.register("flag_of_zaporozhian_sich", FlagOfZaporozhianSichBlock::new);
	/**
	 * The entries are not kept in alphabetical or grouped order. A new flag can be added anywhere
	 * in this class as long as its name is unique and its field comes after REGISTRY.
	 */
	public static final RegistryObject<Block> FLAG_OF_EGYPT_KINGDOM = REGISTRY.register("flag_of_egypt_kingdom", FlagOfEgyptKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TLEMCEN_KINGDOM = REGISTRY.register("flag_of_tlemcen_kingdom", FlagOfTlemcenKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TLEMCEN_KINGDOM_CATALAN_ATLAS = REGISTRY.register("flag_of_tlemcen_kingdom_catalan_atlas", FlagOfTlemcenKingdomCatalanAtlasBlock::new);
	/**
	 * The three Tlemcen entries share a prefix but are three independent blocks. Each needs its
	 * own block class, assets and translation, since nothing here derives one from another.
	 */
	public static final RegistryObject<Block> FLAG_OF_TLEMCEN_KINGDOM_VAR = REGISTRY.register("flag_of_tlemcen_kingdom_var", FlagOfTlemcenKingdomVarBlock::new);
}
