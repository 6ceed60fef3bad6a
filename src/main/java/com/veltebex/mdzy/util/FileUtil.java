/*
 * Deletes files or whole directory trees and creates directories, printing each outcome to
 * standard output. delete checks what the path points to and passes it to deleteFile or
 * deleteDirectory. deleteDirectory calls itself for each subdirectory.
 */
package com.veltebex.mdzy.util;

import android.os.Environment;

import java.io.File;

public class FileUtil {
    /**
     * Both paths are read once, when the class first loads, and are not refreshed afterwards.
     */
    public static String rootPath = Environment.getRootDirectory().getAbsolutePath();
    //获取外部存储设备根目录
    public static String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static boolean delete(String filePath) {
        File file = new File(filePath);
        // A missing path returns false rather than throwing.
        if (!file.exists()) {
            System.out.println("删除文件失败:" + filePath + "不存在！");
            return false;
        } else {
            if (file.isFile()) {
                return deleteFile(filePath);
            } else {
                return deleteDirectory(filePath);
            }
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePath$Name 要删除的文件的文件名
     * @return 单个文件删除成功返回true，否则返回false
     */
    public static boolean deleteFile(String filePath$Name) {
        File file = new File(filePath$Name);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                System.out.println("删除单个文件" + filePath$Name + "成功！");
                return true;
            } else {
                System.out.println("删除单个文件" + filePath$Name + "失败！");
                return false;
            }
        } else {
            System.out.println("删除单个文件失败：" + filePath$Name + "不存在！");
            return false;
        }
    }

    /**
     * 删除目录及目录下的文件
     *
     * @param filePath 要删除的目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(String filePath) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            System.out.println("删除目录失败：" + filePath + "不存在！");
            return false;
        }
        boolean flag = true;
        // 删除文件夹中的所有文件包括子目录
        File[] files = dirFile.listFiles();
        // listFiles returns null on an I/O error, so this check comes before the loop uses the
        // array.
        if (files == null) {
            System.out.println("删除目录失败！");
            return false;
        }
        // Stops at the first child that fails to delete. Entries handled before it are already
        // gone, while it, the later entries and this directory remain.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
            // 删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        if (!flag) {
            System.out.println("删除目录失败！");
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            System.out.println("删除目录" + filePath + "成功！");
            return true;
        } else {
            // Unlike the other failures, this one prints nothing.
            return false;
        }
    }

    /**
     * 创建目录（不存在时）
     *
     * @param filePath 文件夹完整绝对路径
     */
    public static void createDirectory(String filePath) {
        // 创建文件夹
        File dir = new File(filePath);
        // mkdirs also creates any missing parents; if the path already exists, even as a file,
        // nothing is done.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
