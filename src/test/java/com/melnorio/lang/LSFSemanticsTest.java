/*
 * Checks the semantic layer over LSF PSI: value classes and parameter class inference for
 * expressions and action bodies, the class hierarchy, and context parameters brought into scope.
 * It also covers parameter classes of calls and form properties, form lookup, documentation
 * strings and icons. Most tests append one statement to a shared module of classes, properties and
 * a form, then inspect a node in that last statement.
 */
package com.melnorio.lang;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.melnorio.lang.classes.LSFClassSet;
import com.melnorio.lang.psi.*;
import com.melnorio.lang.psi.context.ContextModifier;
import com.melnorio.lang.psi.declarations.LSFExprParamDeclaration;
import com.melnorio.lang.typeinfer.Inferred;
import org.junit.Test;

import javax.swing.Icon;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static com.melnorio.Parsing.*;
import static org.junit.Assert.*;

public class LSFSemanticsTest {

    /**
     * Base is the root class; Item extends Base and, through EXTEND CLASS, also Named; Cat extends
     * Base. p takes Item, q takes Cat, and up takes and returns Cat. Form f has objects i and c
     * and a tree t of Cat.
     */
    private static final String MODULE = "CLASS Base; CLASS Named; CLASS Item : Base; EXTEND CLASS Item : Named; CLASS Cat : Base;\n"
            + "p(Item i) = 1; q(Cat c) = 'x'; up(Cat c) = c;\n"
            + "FORM f OBJECTS i = Item, c = Cat TREE t = Cat PARENT up PROPERTIES (i) p;\n";

    /**
     * Renders inferred params as name=class pairs joined by spaces, in the map's iteration order,
     * for example "i=Item k=Cat". No params give an empty string.
     */
    private static String str(Inferred inferred) {
        return inferred.getParams().entrySet().stream().map(e -> e.getKey().getName() + "=" + e.getValue())
                .collect(Collectors.joining(" "));
    }

    /**
     * Names of the params a context modifier brings into scope, joined by spaces.
     */
    private static String names(ContextModifier modifier) {
        return modifier.resolveParams().stream().map(LSFExprParamDeclaration::getName).collect(Collectors.joining(" "));
    }

    // the first node of that type in the last statement of the module and text
    private static <T extends PsiElement> T in(String text, Class<T> type) {
        // Only the last statement is searched, so the lookup never lands on a node from the
        // module.
        List<LSFScriptStatement> statements = first(lsf(MODULE + text), LSFLazyScriptStatement.class).getScriptStatementList();
        return first(statements.get(statements.size() - 1), type);
    }

    @Test
    public void valueAndParamClassesOfLikeMaxAndSignature() {
        LSFLikePE like = in("f(STRING a, STRING b) = a LIKE b;", LSFLikePE.class);
        // A LIKE yields BOOLEAN. Its params keep their declared STRING classes, and with no
        // property calls no property names are reported.
        assertEquals(List.of("BOOLEAN"), like.getValueClassNames());
        assertEquals("a=STRING b=STRING", str(like.inferParamClasses(null)));
        assertEquals(List.of(), like.getValuePropertyNames());

        LSFMaxPropertyDefinition max = in("g(Item i) = MAX(p(i), 1.5, 2);", LSFMaxPropertyDefinition.class);
        // p's INTEGER value, 1.5 and 2 combine to DOUBLE. Only p, the one property call, is listed
        // among value properties.
        assertEquals(List.of("DOUBLE"), max.getValueClassNames());
        assertEquals(List.of("p"), max.getValuePropertyNames());
        assertEquals("i=Item", str(max.inferParamClasses(null)));

        LSFSignaturePropertyDefinition signature = in("h(Item x) = SIGNATURE(q(x));", LSFSignaturePropertyDefinition.class);
        assertEquals(List.of("BOOLEAN"), signature.getValueClassNames());
        assertEquals(List.of("q"), signature.getValuePropertyNames());
        // x is declared Item but inferred Cat, the class q takes, so inference here follows the
        // called property.
        assertEquals("x=Cat", str(signature.inferParamClasses(null)));
    }

    @Test
    public void actionBodiesInferTheirParamClasses() {
        PsiFile file = lsf(MODULE + "ACTION a1(Item i) MESSAGE p(i);\nACTION a2(Cat c) EMAIL TO m BODY q(c);\n"
                + "ACTION a3(Item i) EXTERNAL 'HTTP' p(i) PARAMS q(k);\nACTION a4(Cat c) DRILLDOWN up(c);\n"
                + "ACTION a5(Item i) WRITE p(i) TO q(j);\nACTION a6(Item i) WHILE p(i) DO MESSAGE q(j);\n"
                + "ACTION a7(Item i) FILTER f.i p;\nACTION a8(Item i) EXPAND TREE f.t OBJECTS t = k;\nACTION a9(Item i) EXPAND box;");
        List<String> inferred = all(file, LSFActionStatement.class).stream()
                .map(action -> str(first(action, LSFActionParamInferrer.class).inferActionParamClasses(null))).collect(Collectors.toList());
        // Undeclared names pick up classes from use: k in a3 and j in a5 and a6 become Cat through
        // q, and k in a8 becomes Cat through the tree object. m in a2 adds nothing, and FILTER in
        // a7 and EXPAND box in a9 infer no params.
        assertEquals(List.of("i=Item", "c=Cat", "i=Item k=Cat", "c=Cat", "i=Item j=Cat", "i=Item j=Cat", "", "k=Cat", ""), inferred);
    }

    @Test
    public void inferenceKeepsToParamsAndFollowsExplicitAndUnknownNames() {
        LSFWriteActionPropertyDefinitionBody write = in("ACTION a(Item i) WRITE p[Cat](i) TO q(j);", LSFWriteActionPropertyDefinitionBody.class);
        // The explicit [Cat] on p overrides p's Item parameter, so i becomes Cat.
        assertEquals("i=Cat j=Cat", str(write.inferActionParamClasses(null)));
        Set<LSFExprParamDeclaration> params = Set.of((LSFExprParamDeclaration) first(write, LSFParameterUsage.class).getReference().resolve());
        // Passing a set limits the result to those declarations; null, as above, reports every
        // param.
        assertEquals("i=Cat", str(write.inferActionParamClasses(params)));
        // An unknown property gives i no class at all.
        assertEquals("", str(in("ACTION a(Item i) MESSAGE missing(i);", LSFMessageActionPropertyDefinitionBody.class).inferActionParamClasses(null)));
        // One unresolved operand leaves MAX with no value class, even with the literal 1 beside
        // it.
        assertEquals(List.of(), in("g() = MAX(missing(), 1);", LSFMaxPropertyDefinition.class).getValueClassNames());
    }

    @Test
    public void classesFollowTheHierarchy() {
        PsiFile file = lsf(MODULE + "CLASS Orphan : Missing;");
        LSFClassSet item = LSFClassSet.resolve(file, "Item");
        // Item reaches Named only through the module's EXTEND CLASS line.
        assertTrue(item.isSubclassOf(LSFClassSet.resolve(file, "Named")));
        // or gives a common superclass: Item and Cat meet at Base, Item and STRING share none so
        // the result is null, and INTEGER with DOUBLE gives DOUBLE.
        assertEquals("Base", item.or(LSFClassSet.resolve(file, "Cat")).getName());
        assertNull(item.or(LSFClassSet.builtIn("STRING")));
        assertEquals("DOUBLE", LSFClassSet.builtIn("INTEGER").or(LSFClassSet.builtIn("DOUBLE")).getName());
        assertNull(LSFClassSet.resolve(file, "Missing"));
        // Orphan's missing parent keeps it outside Item's hierarchy.
        assertFalse(LSFClassSet.resolve(file, "Orphan").isSubclassOf(item));
        assertEquals(List.of("Base"), in("g(Item i, Cat c) = MAX(i, c);", LSFMaxPropertyDefinition.class).getValueClassNames());
        // p wants Item and up wants Cat. The expected result is i=Item rather than the declared
        // Base.
        assertEquals("i=Item", str(in("g(Base i) = MAX(p(i), up(i));", LSFMaxPropertyDefinition.class).inferParamClasses(null)));
    }

    @Test
    public void contextsBringTheirParamsIntoScope() {
        LSFWhileActionPropertyDefinitionBody loop = in("ACTION w(Item i) WHILE p(j) ADDOBJ x = Cat DO MESSAGE x;", LSFWhileActionPropertyDefinitionBody.class);
        // The loop's context adds j from the condition and x from ADDOBJ, but not the header's i.
        assertEquals("j x", names(loop.getContextModifier()));
        // j takes Item from p, and x takes Cat from ADDOBJ.
        assertEquals("j=Item x=Cat", str(loop.getContextInferrer().inferClasses()));
        LSFDoMainBody input = in("ACTION n(Item i) INPUT s = Cat DO MESSAGE s;", LSFDoMainBody.class);
        assertEquals("s", names(input.getContextModifier()));
        assertEquals("s=Cat", str(input.getContextInferrer().inferClasses()));
        LSFMessagePropertyExpression message = in("CONSTRAINT q(k) MESSAGE 'bad';", LSFMessagePropertyExpression.class);
        assertEquals("k", names(message.getContextModifier()));
        // The constraint message gets k from the constraint expression q(k), so k is Cat.
        assertEquals("k=Cat", str(message.getContextInferrer().inferClasses()));
    }

    @Test
    public void callsAndFormPropertiesResolveTheirParamClasses() {
        LSFChangePropertyBody change = in("ACTION ch(Item i) p(i, 'x') <- 1;", LSFChangePropertyBody.class);
        // One class per argument, from i's declaration and the string literal, even though p
        // declares a single param.
        assertEquals("[Item, STRING]", change.resolveParamClasses().toString());
        assertEquals("i, 'x'", change.getParamList().getText());
        PsiFile file = lsf(MODULE + "EXTEND FORM f PROPERTIES x = q(c);");
        // first() searches from the start of the file, which includes the module's FORM f. The
        // first mapped list there resolves to [Item] and the first property object to [Cat].
        assertEquals("[Item]", first(file, LSFFormMappedNamePropertiesList.class).resolveParamClasses().toString());
        assertEquals("[Cat]", first(file, LSFFormPropertyObject.class).resolveParamClasses().toString());
        LSFFormTreeGroupObjectDeclaration tree = first(file, LSFFormTreeGroupObjectDeclaration.class);
        assertEquals("[Cat]", tree.resolveParamClasses().toString());
        // The param list text is the whole "t = Cat" declaration, not just the name.
        assertEquals("t = Cat", tree.getParamList().getText());
    }

    @Test
    public void filterAndExpandFindTheirForm() {
        LSFFilterActionPropertyDefinitionBody filter = in("ACTION a(Item i) FILTER f.i p;", LSFFilterActionPropertyDefinitionBody.class);
        // FILTER f.i must find the module's FORM f declaration.
        assertEquals(first(filter.getContainingFile(), LSFFormDecl.class), filter.resolveFormDecl());
        // No form g exists, so resolveFormDecl returns null.
        assertNull(in("ACTION a(Item i) EXPAND TREE g.t;", LSFExpandGroupObjectActionPropertyDefinitionBody.class).resolveFormDecl());
    }

    @Test
    public void documentationDescribesEachNode() {
        PsiFile file = lsf("EXTEND CLASS Item; EXTEND FORM f EDIT Item OBJECT i;\nf(STRING a, STRING b) = a LIKE b; g() = MAX(p(i), 1.5);\n"
                + "ACTION a1(Item i) EMAIL TO m BODY q(c); ACTION a2(Item i) EXTERNAL 'HTTP' p(i) PARAMS q(k);\n"
                + "ACTION a3(Item i) MESSAGE p(i); ACTION a4(Item i) WHILE p(j) ADDOBJ x = Cat; ACTION a5(Item i) WRITE p(i) TO q(j);");
        // LikePE nodes without LIKE in their text are dropped, so only real pattern matches are
        // documented. The remaining nodes keep source order.
        List<String> docs = all(file, LSFDocumented.class).stream().filter(d -> !(d instanceof LSFLikePE) || d.getText().contains("LIKE"))
                .map(d -> d.getDocumentation(null)).collect(Collectors.toList());
        // Ten strings, each a label, a colon and the node's names or operand texts joined by
        // commas; for example, WRITE p(i) TO q(j) gives "Write: p(i), q(j)".
        assertEquals(List.of("Class extension: Item", "Form extension: f", "Edit form: Item, i", "Pattern match: a, b",
                "Maximum: p(i), 1.5", "Email: m, q(c)", "External call: 'HTTP', p(i), q(k)", "Message: p(i)",
                "Loop while: p(j), ADDOBJ x = Cat", "Write: p(i), q(j)"), docs);
    }

    @Test
    public void showDepAndConstraintMessagesHaveIcons() {
        PsiFile file = lsf("SHOWDEP n; CONSTRAINT p(i) MESSAGE 'bad';");
        Icon showDep = first(file, LSFShowDepStatement.class).getIcon(0);
        Icon message = first(file, LSFMessagePropertyExpression.class).getIcon(0);
        // getIcon is called with flags 0, and both icons are expected to be 16 pixels.
        assertEquals(16, showDep.getIconWidth());
        assertEquals(16, message.getIconHeight());
    }
}
