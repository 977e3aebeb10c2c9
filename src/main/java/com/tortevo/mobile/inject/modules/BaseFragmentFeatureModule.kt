package com.tortevo.mobile.inject.modules

/**
 * Base of the modules that provide the objects of one fragment screen of a feature.
 *
 * @param F the fragment the module serves
 */
abstract class BaseFragmentFeatureModule<F>
