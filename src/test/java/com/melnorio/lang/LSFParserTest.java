/*
 * Exercises the LSF parser end to end. It checks that every composite node gets its matching Impl
 * class and that typed getters and the visitor reach the expected children. It also checks that
 * the file body parses lazily and that a broken statement keeps its error while the following
 * statements still parse.
 */
package com.melnorio.lang;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.impl.source.tree.CompositeElement;
import com.intellij.psi.impl.source.tree.LazyParseableElement;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.*;
import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import static com.melnorio.Parsing.*;
import static org.junit.Assert.*;

public class LSFParserTest {

    @Test
    public void everyNodeOccursAsItsImpl() throws Exception {
        // The sample is read relative to the working directory. Any parse error in it fails the
        // test before node types are counted.
        PsiFile file = lsf(Files.readString(Path.of("examples/sample.lsf")));
        assertNull(first(file, PsiErrorElement.class));
        Set<String> types = new TreeSet<>();
        for (PsiElement element : all(file, PsiElement.class)) {
            // Leaf tokens are skipped; only composite nodes must map to an Impl class.
            if (element.getNode() instanceof CompositeElement) {
                // Underscores are dropped and case is ignored, so a type named LIKE_PE becomes
                // LIKEPE and must be served by LSFLikePEImpl.
                String type = element.getNode().getElementType().toString().replace("_", "");
                assertTrue(element.toString(), element.getClass().getSimpleName().equalsIgnoreCase("LSF" + type + "Impl"));
                types.add(type);
            }
        }
        // The sample must hold exactly 146 distinct composite types. Adding or removing a node
        // kind in the sample changes this number.
        assertEquals(146, types.size());
    }

    @Test
    public void gettersAndVisitorWalkTheTree() {
        PsiFile file = lsf("n(Item i) = MAX(p(i), 1.5) LIKE PREV(s(i)) CHANGEMOUSE 'F2' HIDE GRID;\n"
                + "ACTION a(Item i) WHILE p(i) ORDER n(i) INLINE ADDOBJ x = Item DO EMAIL WAIT TO m BODY 'Hi';\n"
                + "WINDOW w TOOLBAR POSITION(0, 0, 20, 100);\nHIDE WINDOW w;");
        LSFLazyScriptStatement body = first(file, LSFLazyScriptStatement.class);
        List<LSFScriptStatement> statements = body.getScriptStatementList();
        // Four top-level statements: the property, the action, the WINDOW statement and HIDE
        // WINDOW.
        assertEquals(4, statements.size());

        LSFExplicitValuePropertyStatement value = first(statements.get(0), LSFExplicitInterfacePropertyStatement.class).getExplicitValuePropertyStatement();
        LSFLikePE like = first(value.getImplicitValuePropertyStatement(), LSFLikePE.class);
        // LIKE has two operands here, the MAX call and the PREV call.
        assertEquals("MAX(p(i), 1.5) | PREV(s(i))", texts(like.getAdditiveORPEList()));
        LSFMaxPropertyDefinition max = first(like, LSFMaxPropertyDefinition.class);
        assertEquals(2, max.getNonEmptyPropertyExpressionList().getPropertyExpressionList().size());
        LSFChangeMouseSetting mouse = first(value, LSFChangeMouseSetting.class);
        assertEquals("'F2'", mouse.getStringLiteral().getText());
        // HIDE after the mouse key string must show up as the hide edit key child.
        assertNotNull(mouse.getHideEditKey());
        assertEquals("GRID", first(value, LSFViewTypeSetting.class).getClassViewType().getText());

        LSFActionStatement action = first(statements.get(1), LSFExplicitInterfaceActStatement.class).getActionStatement();
        LSFWhileActionPropertyDefinitionBody loop = first(action, LSFWhileActionPropertyDefinitionBody.class);
        assertEquals("p(i)", loop.getPropertyExpression().getText());
        assertEquals("n(i)", loop.getNonEmptyPropertyExpressionList().getText());
        assertNotNull(loop.getInlineOption());
        assertEquals("ADDOBJ x = Item", loop.getForAddObjClause().getText());
        LSFEmailActionPropertyDefinitionBody email = first(loop.getActionPropertyDefinitionBody(), LSFEmailActionPropertyDefinitionBody.class);
        assertEquals("WAIT", email.getSyncTypeLiteral().getText());
        // One recipient literal and one property usage exist, so texts returns a single item with
        // no separator.
        assertEquals("TO", texts(email.getEmailRecipientTypeLiteralList()));
        assertEquals("m", texts(email.getEmailPropertyUsageList()));

        // POSITION(0, 0, 20, 100) yields four int literals.
        assertEquals(4, first(statements.get(2), LSFDockPosition.class).getIntLiteralList().size());
        assertEquals("w", first(statements.get(3), LSFWindowHideStatement.class).getWindowUsage().getCompoundID().getText());

        List<String> visited = new ArrayList<>();
        LSFVisitor visitor = new LSFVisitor() {
            @Override
            public void visitLikePE(LSFLikePE o) {
                visited.add("like");
            }

            @Override
            public void visitWhileActionPropertyDefinitionBody(LSFWhileActionPropertyDefinitionBody o) {
                visited.add("while");
            }

            @Override
            public void visitWindowUsage(LSFWindowUsage o) {
                visited.add("window " + o.getText());
            }

            @Override
            public void visitExplicitInterfaceActStatement(LSFExplicitInterfaceActStatement o) {
                visited.add("action");
            }
        };
        // processElements walks every element of the file in pre-order, parents before children.
        // Returning true keeps the walk going to the end.
        PsiTreeUtil.processElements(file, element -> {
            element.accept(visitor);
            return true;
        });
        // The number of like visits must equal the number of LikePE nodes in the file, which
        // checks that each of them dispatches to visitLikePE.
        assertEquals(all(file, LSFLikePE.class).size(), visited.stream().filter("like"::equals).count());
        // The other visits arrive in source order. Only HIDE WINDOW w adds a window entry, so the
        // WINDOW w declaration itself is not visited as a window usage.
        assertEquals(List.of("action", "while", "window w"), visited.stream().filter(v -> !v.equals("like")).collect(Collectors.toList()));
    }

    @Test
    public void bodyIsParsedOnlyWhenAsked() {
        PsiFile file = lsf("CLASS Item;\nGROUP base;");
        // The first child of the file node is the lazily parseable script body.
        LazyParseableElement body = (LazyParseableElement) file.getNode().getFirstChildNode();
        // Nothing may walk the body's children before this check, or it would already be parsed.
        assertFalse(body.isParsed());
        // Asking for the statement list forces the parse, which finds two statements.
        assertEquals(2, ((LSFLazyScriptStatement) body.getPsi()).getScriptStatementList().size());
        assertTrue(body.isParsed());
    }

    @Test
    public void brokenStatementKeepsItsErrorAndTheNextOneParses() {
        // Two broken statements sit between valid ones: CLASS with no name, and WINDOW followed by
        // a stray number.
        PsiFile file = lsf("CLASS ; GROUP base; WINDOW w 12 ; SHOWDEP n;");
        List<LSFScriptStatement> statements = first(file, LSFLazyScriptStatement.class).getScriptStatementList();
        assertNotNull(first(statements.get(0), PsiErrorElement.class));
        // Statement text includes the semicolon, and error recovery leaves GROUP base; whole.
        assertEquals("GROUP base;", statements.get(1).getText());
        assertNotNull(first(statements.get(2), PsiErrorElement.class));
        // The last statement is found by index from the end, so the check holds however recovery
        // splits the broken text before it.
        assertEquals("SHOWDEP n;", statements.get(statements.size() - 1).getText());
    }
}
