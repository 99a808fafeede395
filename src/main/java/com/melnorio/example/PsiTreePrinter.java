/*
 * Builds a stand-alone PSI environment and prints the tree of each file named on the command line.
 * createProject must run first: it reads the plugin descriptor from the classpath and registers
 * its file types and parser definitions with a core application. That registration is what lets
 * parse map a file name to a file type and a parser. main then reads each path in turn and prints
 * the parse result of its text.
 */
package com.melnorio.example;

import com.intellij.core.CoreApplicationEnvironment;
import com.intellij.core.CoreProjectEnvironment;
import com.intellij.lang.ParserDefinition;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.FileTypeRegistry;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Disposer;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiFileFactory;
import com.intellij.psi.impl.DebugUtil;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.nio.file.Files;
import java.nio.file.Path;

// Does IntelliJ's part for the plugin: loads what plugin.xml declares into the PSI core, then parses each file it is given
public class PsiTreePrinter {

    public static Project createProject() throws Exception {
        CoreApplicationEnvironment application = new CoreApplicationEnvironment(Disposer.newDisposable());
        Element plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(PsiTreePrinter.class.getResourceAsStream("/META-INF/plugin.xml")).getDocumentElement();
        // getElementsByTagName matches at any depth, so every fileType element in the descriptor
        // is registered wherever it sits. The named static field is read with get(null) and must
        // hold a FileType, such as an INSTANCE field, which is then registered under the listed
        // extensions.
        NodeList fileTypes = plugin.getElementsByTagName("fileType");
        for (int i = 0; i < fileTypes.getLength(); i++) {
            Element fileType = (Element) fileTypes.item(i);
            Class<?> type = Class.forName(fileType.getAttribute("implementationClass"));
            application.registerFileType((FileType) type.getField(fileType.getAttribute("fieldName")).get(null),
                    fileType.getAttribute("extensions"));
        }
        // Each parser definition is built through its public no-argument constructor, and the core
        // environment files it under the language of its file node type.
        NodeList parserDefinitions = plugin.getElementsByTagName("lang.parserDefinition");
        for (int i = 0; i < parserDefinitions.getLength(); i++) {
            String implementation = ((Element) parserDefinitions.item(i)).getAttribute("implementationClass");
            application.registerParserDefinition((ParserDefinition) Class.forName(implementation).getConstructor().newInstance());
        }
        return new CoreProjectEnvironment(application.getParentDisposable(), application).getProject();
    }

    // not marked as a copy, so the lazily parsed parts stay unparsed until they are read
    public static PsiFile parse(Project project, String name, String text) {
        // The type comes from the name alone, so only a registered extension leads to the LSF
        // parser; any other name gets whatever type the registry falls back to.
        FileType type = FileTypeRegistry.getInstance().getFileTypeByFileName(name);
        return PsiFileFactory.getInstance(project).createFileFromText(name, type, text, System.currentTimeMillis(), false, false);
    }

    public static void main(String[] args) throws Exception {
        Project project = createProject();
        for (String arg : args) {
            // Only the last path segment becomes the PSI file's name and drives the type lookup,
            // and the contents are read as UTF-8.
            Path path = Path.of(arg);
            System.out.println(DebugUtil.psiToString(parse(project, path.getFileName().toString(), Files.readString(path)), true));
        }
    }
}
