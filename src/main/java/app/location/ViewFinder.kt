@file:JvmName("ViewFinder")

package app.location

import android.view.View

/** The view with [id] below [root], at any depth (LocationHelper.findChildViewById). */
fun findChildViewById(root: View, id: Int): View? = LocationHelper.findChildViewById(root, id)

/** The same lookup under the name the satellite list uses. */
fun findViewByIdRecursive(root: View, id: Int): View? = LocationHelper.findChildViewById(root, id)
