package com.dorvino.user.sex

/**
 * One choice of the sex screen: the value given to UserInfo.setSex, whether it is the picked one, its label
 * and its picture.
 */
class SexItem(val sex: Int, var isSelected: Boolean, val name: String, val imageRes: Int)
