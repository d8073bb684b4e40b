/*
 * A callback that receives a list of File objects.
 */
package com.jallavan.junkcleaner.interfacePack

import java.io.File
import java.util.ArrayList

interface DocumentCallBack {
    fun onDocumentList(documentList: ArrayList<File>)
}
