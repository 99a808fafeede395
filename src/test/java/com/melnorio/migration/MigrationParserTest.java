/*
 * Parses migration scripts into PSI trees and checks the trees. Most tests read a sample script
 * from disk. They check that it parses without errors and that every element type has an
 * implementation class with a matching name. They also walk the generated getters through nested
 * rename statements and send a visitor over each version block. The last test checks that a
 * malformed statement keeps its own error node while the statement after it still parses.
 */
package com.melnorio.migration;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.migration.lang.psi.*;
import org.junit.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static com.melnorio.Parsing.*;
import static org.junit.Assert.*;

public class MigrationParserTest {

    /**
     * The path is relative, so it resolves against the working directory and tests must run from
     * the project root. Each call reads and parses the file again.
     */
    private static PsiFile sample() throws IOException {
        return parse("migration.script", Files.readString(Path.of("examples/migration.script")));
    }

    @Test
    public void parsesEveryStatementKindIntoItsImpl() throws IOException {
        PsiFile file = sample();
        // The sample must be fully valid: any error element anywhere fails this test before the
        // type checks run.
        assertNull(first(file, PsiErrorElement.class));
        Set<String> impls = new TreeSet<>();
        for (PsiElement element : all(file, PsiElement.class)) {
            // Only nodes whose type is a MigrationElementType are checked; nodes with other
            // element type classes are skipped.
            if (element.getNode().getElementType() instanceof MigrationElementType) {
                // Underscores are dropped, so a type printing as VERSION_BLOCK becomes
                // VERSIONBLOCK and matches MigrationVersionBlockImpl case-insensitively.
                String type = element.getNode().getElementType().toString().replace("_", "");
                assertTrue(element.getClass().getSimpleName(), element.getClass().getSimpleName().equalsIgnoreCase("Migration" + type + "Impl"));
                impls.add(type);
            }
        }
        // The TreeSet removes duplicates, so this counts distinct element kinds seen in the
        // sample, not nodes; adding a new kind to the sample changes it.
        assertEquals(29, impls.size());
    }

    @Test
    public void gettersAndVisitorWalkTheTree() throws IOException {
        // Only blocks that are direct children of the file are collected. Indices 0 and 1 depend
        // on the order of blocks in the sample.
        List<MigrationVersionBlock> blocks = PsiTreeUtil.getChildrenOfTypeAsList(sample(), MigrationVersionBlock.class);
        assertEquals("V0.3.1", blocks.get(0).getVersionLiteral().getText());
        List<MigrationStatement> first = blocks.get(0).getVersionBlockBody().getStatementList();
        List<MigrationStatement> second = blocks.get(1).getVersionBlockBody().getStatementList();

        MigrationPropertyOrActionFullRename property = first.get(0).getPropertyRename().getPropertyOrActionFullRename();
        assertEquals("Main.oldName | Main.newName", texts(property.getCompoundIDList()));
        assertEquals(2, property.getSignatureList().size());
        MigrationResolveClassSet item = property.getSignatureList().get(0).getSignatureItemList().get(0).getResolveClassSet();
        assertEquals("Main.Item", item.getSingleClass().getCustomClass().getCompoundID().getText());

        List<MigrationSignatureItem> run = first.get(1).getActionRename().getPropertyOrActionFullRename().getSignatureList().get(0).getSignatureItemList();
        // The first signature item of the action rename carries no class set, and its getter is
        // expected to return null for that absent part.
        assertNull(run.get(0).getResolveClassSet());
        MigrationOrObjectClassSet or = run.get(1).getResolveClassSet().getOrObjectClassSet();
        assertEquals("Main.A", or.getCustomClass().getText());
        assertEquals("Main.B", texts(or.getCustomClassList().getCustomClassList()));

        MigrationConcatenateClassSet concat = first.get(2).getStoredPropertyRename().getPropertyOrActionFullRename()
                .getSignatureList().get(0).getSignatureItemList().get(0).getResolveClassSet().getConcatenateClassSet();
        List<MigrationResolveClassSet> parts = concat.getResolveClassSetList().getResolveClassSetList();
        assertEquals("Main.B | Main.C", texts(parts.get(1).getUpClassSet().getCustomClassList().getCustomClassList()));

        assertEquals("Main.Old | Main.New", texts(first.get(3).getClassRename().getSidRename().getCompoundIDList()));
        assertEquals("Main.items | Main.goods", texts(second.get(0).getTableRename().getSidRename().getCompoundIDList()));
        assertEquals("Main.menu", second.get(1).getNavigatorElementRename().getSidRename().getCompoundIDList().get(0).getText());
        assertEquals("Main.form.obj | Main.form.item", texts(second.get(2).getObjectRename().getObjectSidRename().getStaticObjectIDList()));
        List<MigrationFormPropertyID> draws = second.get(3).getPropertyDrawRename().getFormPropertyIDList();
        assertEquals("a, b", draws.get(1).getIdList().getText());

        List<String> visited = new ArrayList<>();
        MigrationVisitor visitor = new MigrationVisitor() {
            @Override
            public void visitStatement(MigrationStatement o) {
                visited.add("statement");
            }

            @Override
            public void visitSidRename(MigrationSidRename o) {
                visited.add("sid " + o.getText());
            }

            @Override
            public void visitVersionLiteral(MigrationVersionLiteral o) {
                visited.add("version " + o.getText());
            }
        };
        // Each block and all of its descendants are visited; returning true keeps the walk going.
        blocks.forEach(block -> PsiTreeUtil.processElements(block, element -> {
            element.accept(visitor);
            return true;
        }));
        // The statement indices used above assume four statements in each of the first two blocks,
        // giving eight in total.
        assertEquals(8, visited.stream().filter("statement"::equals).count());
        // containsAll ignores order and extra entries, so other visited nodes don't affect this
        // check.
        assertTrue(visited.containsAll(List.of("version V0.4", "sid Main.Old -> Main.New", "sid Main.menu -> Main.mainMenu")));
    }

    @Test
    public void brokenStatementKeepsItsErrorAndTheNextOneParses() {
        PsiFile file = parse("broken.script", "V1 { CLASS Main.A -> TABLE Main.t -> Main.u }");
        MigrationStatement broken = first(file, MigrationStatement.class);
        // The CLASS rename has no target after its arrow, and the error node must sit inside that
        // statement rather than outside it.
        assertNotNull(first(broken, PsiErrorElement.class));
        // The TABLE rename that follows must still come out as a complete node with both of its
        // IDs.
        assertEquals("Main.t | Main.u", texts(first(file, MigrationTableRename.class).getSidRename().getCompoundIDList()));
    }
}
