/*
 * Names the item binder for each position of each article list by aliasing it to the delegate or
 * binder class that writes that item, so a binder can be reached by section and position. The
 * Symptoms list also exposes its title row's four parts as shared instances.
 */
package app.article

// The article screen's item binders by article and item position (ObserverDispatcher kind 8): each
// is the delegate that writes that item's text.

typealias DoctorItemBinder0 = DoctorArticle1Delegate
/**
 * Doctor, Faq, Inr, Lifestyle and Warfarin positions count from 0, so position n is article n+1:
 * DoctorItemBinder1 is DoctorArticle2Delegate.
 */
typealias DoctorItemBinder1 = DoctorArticle2Delegate
typealias DoctorItemBinder2 = DoctorArticle3Delegate
typealias DoctorItemBinder3 = DoctorArticle4Delegate
typealias DoctorItemBinder4 = DoctorArticle5Delegate
typealias FaqItemBinder0 = FaqArticle1Delegate
typealias FaqItemBinder1 = FaqArticle2Delegate
typealias FaqItemBinder2 = FaqArticle3Delegate
typealias FaqItemBinder3 = FaqArticle4Delegate
typealias FaqItemBinder4 = FaqArticle5Delegate
typealias FaqItemBinder5 = FaqArticle6Delegate
typealias FaqItemBinder6 = FaqArticle7Delegate
typealias FaqItemBinder7 = FaqArticle8Delegate
typealias InrItemBinder0 = InrArticle1Delegate
typealias InrItemBinder1 = InrArticle2Delegate
typealias InrItemBinder2 = InrArticle3Delegate
typealias InrItemBinder3 = InrArticle4Delegate
/**
 * The alias keeps the ItemBinder name pattern even where the target is a Binder class, as at Inr
 * positions 4 and 7.
 */
typealias InrItemBinder4 = InrArticle5Binder
typealias InrItemBinder5 = InrArticle6Delegate
typealias InrItemBinder6 = InrArticle7Delegate
typealias InrItemBinder7 = InrArticle8Binder
typealias InrItemBinder8 = InrArticle9Delegate
/**
 * Lifestyle positions 0 and 1 point at classes with no article number in their names; positions 2
 * to 7 go on at LifestyleArticle3Delegate.
 */
typealias LifestyleItemBinder0 = LifestyleArticleBinder
typealias LifestyleItemBinder1 = SubtitledArticleBinder
typealias LifestyleItemBinder2 = LifestyleArticle3Delegate
typealias LifestyleItemBinder3 = LifestyleArticle4Delegate
typealias LifestyleItemBinder4 = LifestyleArticle5Delegate
typealias LifestyleItemBinder5 = LifestyleArticle6Delegate
typealias LifestyleItemBinder6 = LifestyleArticle7Delegate
typealias LifestyleItemBinder7 = LifestyleArticle8Delegate
/**
 * Symptoms positions count from 1 and equal the article number (SymptomsItemBinder3 is
 * SymptomsArticle3Delegate), because position 0 is the title row; positions 8, 10 and 13 point at
 * Binder classes.
 */
typealias SymptomsItemBinder1 = SymptomsArticle1Delegate
typealias SymptomsItemBinder2 = SymptomsArticle2Delegate
typealias SymptomsItemBinder3 = SymptomsArticle3Delegate
typealias SymptomsItemBinder4 = SymptomsArticle4Delegate
typealias SymptomsItemBinder5 = SymptomsArticle5Delegate
typealias SymptomsItemBinder6 = SymptomsArticle6Delegate
typealias SymptomsItemBinder7 = SymptomsArticle7Delegate
typealias SymptomsItemBinder8 = SymptomsArticleBinder
typealias SymptomsItemBinder9 = SymptomsArticle9Delegate
typealias SymptomsItemBinder10 = SymptomsArticle10Binder
typealias SymptomsItemBinder11 = SymptomsArticle11Delegate
typealias SymptomsItemBinder12 = SymptomsArticle12Delegate
typealias SymptomsItemBinder13 = SymptomsArticle13Binder
typealias SymptomsItemBinder14 = SymptomsArticle14Delegate
typealias WarfarinItemBinder0 = WarfarinArticle1Delegate
typealias WarfarinItemBinder1 = WarfarinArticle2Delegate
typealias WarfarinItemBinder2 = WarfarinArticle3Delegate
/**
 * Warfarin positions 3 and 5 point at WarfarinArticleBinder and WarfarinArticleBinder2 instead of
 * numbered delegates.
 */
typealias WarfarinItemBinder3 = WarfarinArticleBinder
typealias WarfarinItemBinder4 = WarfarinArticle5Delegate
typealias WarfarinItemBinder5 = WarfarinArticleBinder2
typealias WarfarinItemBinder6 = WarfarinArticle7Delegate
typealias WarfarinItemBinder7 = WarfarinArticle8Delegate
typealias WarfarinItemBinder8 = WarfarinArticle9Delegate

// Symptoms row 0 is the article title (ArticleTitle): the shared stateless title delegate parts.
val SymptomsItemBinding0 = ArticleBindingInflater.instance
val SymptomsItemMatcher0 = ArticleTypePredicate.instance
val SymptomsItemBinder0 = ArticleInitDelegate.instance
val SymptomsItemInflater0 = ArticleViewInflater.instance
