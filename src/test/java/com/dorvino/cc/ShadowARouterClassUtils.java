/*
 * Lists the class names of one package by asking the class loader for every root that holds the
 * package's directory, then reading a directory root's file list or a jar root's entries. Names
 * from all roots go into one set.
 */
package com.dorvino.cc;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The device part of ARouter's start: a device finds the generated route classes by scanning its dex files,
 * which a JVM has not got; this lists them from the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        String dir = packageName.replace('.', '/');
        // A set, so a class found in two roots is returned once.
        Set<String> classNames = new HashSet<>();
        Enumeration<URL> urls = ShadowARouterClassUtils.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if (url.getProtocol().equals("file")) {
                for (String file : new File(url.toURI()).list()) {
                    if (file.endsWith(".class")) {
                        // Drops the six characters of ".class": Foo.class in package a.b gives
                        // a.b.Foo.
                        classNames.add(packageName + "." + file.substring(0, file.length() - 6));
                    }
                }
            } else if (url.getProtocol().equals("jar")) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String name = e.nextElement().getName();
                    // Jar names are full paths, so any entry below the directory, subfolders
                    // included, is kept and turned into a dotted name.
                    if (name.startsWith(dir + "/") && name.endsWith(".class")) {
                        classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return classNames;
    }
}
